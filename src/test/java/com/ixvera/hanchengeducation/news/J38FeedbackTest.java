/*
 * Checks the new feedback form. Picking a type from the list, writing text and submitting stores
 * one row in the server's "feedback" table and closes the screen. A submit with no type, or with a
 * type but no text, shows its own refusal toast and stores nothing.
 */
package com.ixvera.hanchengeducation.news;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.FeedBackNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J38FeedbackTest extends NewsTest {

    @Test
    public void pickTypeWriteTextStored() {
        loginAs("13800000001");
        FeedBackNewActivity a = Robolectric.buildActivity(FeedBackNewActivity.class).setup().get();
        settle();
        RecyclerView types = a.findViewById(R.id.rv_msg);
        assertTrue(allText(a).contains("使用问题"));
        // Taps list position 1. The type_id of 2 asserted below ties this second row to type id 2.
        click(types.getChildAt(1));
        ((EditText) a.findViewById(R.id.et_info)).setText("希望增加夜间模式");
        click(a.findViewById(R.id.tv_submit));
        settle();
        assertEquals("提交成功，感谢您的支持", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JsonObject f = server.db.table("feedback").get(0).getAsJsonObject();
        assertEquals(2, f.get("type_id").getAsInt());
        assertEquals("希望增加夜间模式", f.get("body").getAsString());
    }

    @Test
    public void noTypeOrNoTextIsRefused() {
        loginAs("13800000001");
        FeedBackNewActivity a = Robolectric.buildActivity(FeedBackNewActivity.class).setup().get();
        settle();
        ((EditText) a.findViewById(R.id.et_info)).setText("内容");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("反馈类型不能为空", ShadowToast.getTextOfLatestToast());
        // A type is now chosen but the text is cleared, so the second refusal can only come from
        // the text check.
        click(((RecyclerView) a.findViewById(R.id.rv_msg)).getChildAt(0));
        ((EditText) a.findViewById(R.id.et_info)).setText("");
        click(a.findViewById(R.id.tv_submit));
        settle();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // The table stays empty, so neither refused submit reached the server.
        assertEquals(0, server.db.table("feedback").size());
    }
}
