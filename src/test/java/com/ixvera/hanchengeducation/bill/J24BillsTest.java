/*
 * Drives the bill screens end to end against a server store that each test resets and logs into:
 * the bill list with its four status tabs, a bill's detail, the QR-code pay screen and its poll
 * for the result, the date-range filter and the course search. Tests move between screens by
 * reading the intent the current activity started and building that target from it, so each step
 * depends on the previous click having started exactly that activity. Server rows are changed in
 * place between polls to flip a bill from unpaid to paid.
 */
package com.ixvera.hanchengeducation.bill;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order.OrderActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_detail.OrderDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_item_discuss.OrderItemDiscussActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code.OrderPayCodeActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code.OrderPaySuccessActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_screen.OrderScreenActivity;
import com.ixvera.hanchengeducation.new_version.event.OrderScreenDateEvent;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J24BillsTest extends BillTest {

    /** The bill list of a tab: 0 all, 1 unpaid, 2 done, 3 after-sale. */
    private static RecyclerView tab(FragmentActivity a, int i) {
        // Fragments are looked up by position in the fragment manager, so this relies on the tab
        // fragments being attached in tab order with no other fragment before them; an extra
        // fragment would shift every index.
        return a.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyclerview);
    }

    /**
     * Opens the pay-code screen directly with the extras the detail screen would pass, PayType "0"
     * plus the bill id and the child, skipping the list and detail.
     */
    private static Activity payCode(String billId) {
        return open(OrderPayCodeActivity.class, intent(OrderPayCodeActivity.class)
                .putExtra("PayType", "0").putExtra("PayOrderID", billId).putExtra("StudentInfo", child()));
    }

    @Test
    public void billsByStatusThenDetailThenPayByQrCode() {
        FragmentActivity list = open(OrderActivity.class, intent(OrderActivity.class));
        assertTrue(allText(list).contains("王小明"));
        // Expected row counts per tab in tab order: four bills in all, two unpaid, one done and
        // one after-sale.
        int[] counts = {4, 2, 1, 1};
        for (int i = 0; i < 4; i++) assertEquals(counts[i], tab(list, i).getAdapter().getItemCount());

        click(tab(list, 0).getChildAt(0));
        Activity detail = next(list, OrderDetailActivity.class);
        assertTrue(allText(detail).contains("ZD202611001"));
        assertTrue(allText(detail).contains("校内托管"));
        click(detail.findViewById(R.id.ll_pay));
        Activity code = next(detail, OrderPayCodeActivity.class);
        // The test checks the QR image path stored on bill 1 rather than the image view on the pay
        // screen.
        assertEquals("qrcode/bill1_wechat.png", server.db.find("bills", "id", 1).get("qrcode_url").getAsString());

        // Marking bill 1 as status 1 in the store before pressing check makes the next poll report
        // it paid; settle lets that request finish before the started activity is read.
        server.db.find("bills", "id", 1).addProperty("status", 1);
        click(code.findViewById(R.id.tv_cx));
        settle();
        assertTrue(allText(next(code, OrderPaySuccessActivity.class)).contains("支付成功"));
    }

    @Test
    public void anUnpaidBillStaysOnTheQrCode() {
        // Bill 2 stays unpaid, so the check shows a pop-up message instead of moving on, and no
        // activity is started.
        Activity code = payCode("2");
        click(code.findViewById(R.id.tv_cx));
        settle();
        assertTrue(texts(popup().getContentView()).contains("暂未查询到支付结果"));
        assertEquals(null, shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void aMonthRangeWithNoBillShowsEmptyAndSearchFindsByCourse() {
        FragmentActivity list = open(OrderActivity.class, intent(OrderActivity.class));
        click(list.findViewById(R.id.ll_sx));
        settle();
        View dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("OrderScreenDialogFragment")).getView();
        // The filter dialog takes its range from EventBus events tagged Start and End, posted here
        // as the month picker would post them; the end-date text shows the dialog received them.
        EventBus.getDefault().post(new OrderScreenDateEvent("2025/01", "Start"));
        EventBus.getDefault().post(new OrderScreenDateEvent("2025/12", "End"));
        assertEquals("2025/12", ((TextView) dialog.findViewById(R.id.tv_date_end)).getText().toString());
        click(dialog.findViewById(R.id.tv_sure));
        Activity screen = next(list, OrderScreenActivity.class);
        // With no bill in the chosen range the screen is expected to put a TextView under the
        // refresh layout's id, which is how the empty state is detected here.
        assertTrue(screen.findViewById(R.id.refresh_layout) instanceof TextView);

        click(list.findViewById(R.id.ll_search));
        Activity search = next(list, OrderScreenActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("书法");
        click(search.findViewById(R.id.tv_search));
        settle();
        // The search for a course name finds exactly one bill, and its rating button opens the
        // rating screen with the submit button shown.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        click(((RecyclerView) search.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.tv_to_discuss));
        assertTrue(next(search, OrderItemDiscussActivity.class).findViewById(R.id.tv_discuss).isShown());
    }

    @Test
    public void aBillTheServerNoLongerHasClosesTheDetail() {
        Activity detail = open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("StudentInfo", child())
                .putExtra("orderBean", new Gson().fromJson("{id:99}", OrderBean.DataDTOX.DataDTO.class)));
        // An id the server does not know, 99, makes the detail screen show a toast and finish
        // itself right after opening.
        assertEquals("账单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
