/*
 * Rates the courses of bill 2 on the rating screen, which runs editable or read-only by the
 * isCanDiscussEdit extra. A full rating with course stars, teacher stars, a comment and the
 * offline-fee answer is sent, then read back from the store and from a read-only copy of the
 * screen. Missing parts are refused one at a time by toast, and an unrated bill's pay button leads
 * to this screen first.
 */
package com.ixvera.hanchengeducation.bill;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_detail.OrderDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_item_discuss.OrderItemDiscussActivity;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class J26RateTest extends BillTest {

    /**
     * Opens the screen for bill 2; edit true allows rating, false shows the saved rating with the
     * submit button hidden.
     */
    private static Activity rate(boolean edit) {
        return open(OrderItemDiscussActivity.class, intent(OrderItemDiscussActivity.class)
                .putExtra("PayOrderID", "2").putExtra("isCanDiscussEdit", edit));
    }

    @Test
    public void rateEachCourseThenSeeTheRating() {
        Activity a = rate(true);
        View list = a.findViewById(R.id.recyclerview);
        // Each star has its own view id, so clicking the fourth course star and the fifth teacher
        // star should store 4 and 5.
        click(row(list, 0, R.id.iv_kcpj_4));
        click(row(list, 0, R.id.iv_jspj_5));
        ((EditText) row(list, 0, R.id.et_discuss)).setText("老师认真");
        // Answering yes to the offline-fee question makes the screen require the explanation typed
        // into the screen-level discuss field, which is separate from the row's comment field.
        click(a.findViewById(R.id.ll_sf_yes));
        ((EditText) a.findViewById(R.id.et_discuss)).setText("收取资料费20元");
        click(a.findViewById(R.id.tv_discuss));
        settle();
        assertEquals("课程评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JsonObject bill = server.db.find("bills", "id", 2);
        // The first element of the bill's team_a array holds the rating entered on row 0.
        JsonObject line = bill.getAsJsonArray("team_a").get(0).getAsJsonObject();
        assertEquals(1, bill.get("evaluate_status").getAsInt());
        assertEquals(4, line.get("evaluate_star").getAsInt());
        assertEquals(5, line.get("teacher_evaluate_star").getAsInt());
        assertEquals("老师认真", line.get("evaluate_content").getAsString());

        Activity seen = rate(false);
        assertEquals("老师认真", ((EditText) row(seen.findViewById(R.id.recyclerview), 0, R.id.et_discuss)).getText().toString());
        assertEquals("收取资料费20元", ((EditText) seen.findViewById(R.id.et_discuss)).getText().toString());
        assertEquals(View.GONE, seen.findViewById(R.id.tv_discuss).getVisibility());
    }

    @Test
    public void starsAndTheOfflineFeeAnswerAreRequired() {
        Activity a = rate(true);
        // Checks run in order: stars on every course first, then the yes or no answer, then the
        // explanation after a yes; each refusal replaces the last toast, so filling one part
        // reveals the next.
        click(a.findViewById(R.id.tv_discuss));
        assertEquals("请对所有课程进行评价", ShadowToast.getTextOfLatestToast());
        View list = a.findViewById(R.id.recyclerview);
        click(row(list, 0, R.id.iv_kcpj_3));
        click(row(list, 0, R.id.iv_jspj_3));
        click(a.findViewById(R.id.tv_discuss));
        assertEquals("请选择学校是否存在线下收取课时费情况", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_sf_yes));
        click(a.findViewById(R.id.tv_discuss));
        assertEquals("请填写学校线下收取课时费的相关说明", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(a.isFinishing());
        // evaluate_status still 0 shows nothing was sent after the three refused tries.
        assertEquals(0, server.db.find("bills", "id", 2).get("evaluate_status").getAsInt());
    }

    @Test
    public void anUnratedBillAsksForTheRatingBeforePaying() {
        Activity detail = open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("StudentInfo", child())
                .putExtra("orderBean", new Gson().fromJson("{id:2}", OrderBean.DataDTOX.DataDTO.class)));
        // Paying an unrated bill shows a pop-up, and its agreement button starts the rating screen
        // with submit visible.
        click(detail.findViewById(R.id.ll_pay));
        click(popup().getContentView().findViewById(R.id.tv_agreement));
        assertTrue(next(detail, OrderItemDiscussActivity.class).findViewById(R.id.tv_discuss).isShown());
    }
}
