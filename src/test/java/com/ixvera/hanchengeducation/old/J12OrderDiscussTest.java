/*
 * Checks the course evaluation screen for a bill. open() builds the screen with bill id "1", a
 * student parsed from JSON with only children_id set, and a flag that chooses edit or read-only
 * mode. The test walks the refusals, first with no stars and then with no words, before a full
 * submit. It reads the stored evaluation from bill 1 on the server, then reopens in read-only mode
 * to check that the saved words show and the submit button is hidden.
 */
package com.ixvera.hanchengeducation.old;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_discuss.OrderDiscussActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A bill's course evaluation: stars and words, then seen read-only. */
public class J12OrderDiscussTest extends AppTest {

    private static Activity open(boolean see) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDiscussActivity.class)
                .putExtra("IsSeeDiscuss", see).putExtra("PayOrderID", "1")
                .putExtra("StudentInfo", new Gson().fromJson("{\"children_id\":1}", StudentInfoListBean.DataBean.class));
        Activity a = Robolectric.buildActivity(OrderDiscussActivity.class, i).setup().get();
        settle();
        return a;
    }

    @Test
    public void evaluateThenSee() {
        loginAs("13800000001");
        Activity a = open(false);
        click(a.findViewById(R.id.tv_discuss));
        // Submitting with no stars is refused with the toast for the first rating row.
        assertEquals("请对拓展性课后服务A打分", ShadowToast.getTextOfLatestToast());
        // The iv_kcpj_4 tap is what yields the evaluate_a_star value of 4 asserted below.
        click(a.findViewById(R.id.iv_kcpj_4));
        click(a.findViewById(R.id.iv_jspj_5));
        click(a.findViewById(R.id.tv_discuss));
        // Both star rows are set, so this refusal comes only from the empty text.
        assertEquals("请填写您对本次课程服务的评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_discuss)).setText("老师很用心");
        click(a.findViewById(R.id.tv_discuss));
        settle();
        assertTrue(a.isFinishing());
        JsonObject ev = server.db.find("bills", "id", 1).getAsJsonObject("evaluate");
        assertEquals(4, ev.get("evaluate_a_star").getAsInt());

        // Reuses the server state from the submit, so the read-only screen shows what was just
        // stored.
        a = open(true);
        assertEquals("老师很用心", ((EditText) a.findViewById(R.id.et_discuss)).getText().toString());
        // In read-only mode the submit button is gone, not merely disabled.
        assertEquals(View.GONE, a.findViewById(R.id.tv_discuss).getVisibility());
    }
}
