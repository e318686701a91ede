/*
 * Walks the refunds of bill 3: the list of refund and make-up rows, a refund's detail and its
 * attendance view, then paying the make-up by QR code. The payment is polled twice, first while
 * the store still holds refund 2 as unpaid so no screen opens, then after its status is set to 1
 * so the success screen follows, and from it the make-up detail. The refund list activity stays
 * open throughout and is clicked again after the first branch.
 */
package com.ixvera.hanchengeducation.bill;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code_bj.OrderPayBjSuccessActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code_bj.OrderPayCodeBjActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund.OrderRefundActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_bj.OrderRefundBjActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_bj_detail.OrderRefundBjDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.refund_kq.RefundKQActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J25RefundsTest extends BillTest {

    @Test
    public void refundAndMakeUpOfABillThenPayTheMakeUp() {
        Activity list = open(OrderRefundActivity.class, intent(OrderRefundActivity.class)
                .putExtra("PayOrderID", "3").putExtra("StudentInfo", child()));
        assertTrue(allText(list).contains("270.00"));
        // Row 0 is the refund and row 1 the make-up in the order the server returns them.
        click(((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0));
        Activity refund = next(list, OrderRefundDetailActivity.class);
        assertTrue(allText(refund).contains("TF202609001"));
        assertTrue(allText(refund).contains("已到账"));
        click(refund.findViewById(R.id.tv_kq));
        assertTrue(allText(next(refund, RefundKQActivity.class)).contains("2026-09-17"));

        click(((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1));
        Activity makeUp = next(list, OrderRefundBjActivity.class);
        assertTrue(allText(makeUp).contains("BJ202609001"));
        // The zfb option is chosen before pay, and refund 2 in the store holds the matching QR
        // path checked below.
        click(makeUp.findViewById(R.id.ll_pay_zfb));
        click(makeUp.findViewById(R.id.ll_pay));
        Activity code = next(makeUp, OrderPayCodeBjActivity.class);
        assertEquals("qrcode/repair2_alipay.png", server.db.find("refunds", "id", 2).get("qrcode_url").getAsString());
        click(code.findViewById(R.id.tv_cx));
        settle();
        // While refund 2 is unpaid the poll starts no screen.
        assertEquals(null, shadowOf(code).getNextStartedActivity());

        // Status 1 in the store is what the next poll reads as paid.
        server.db.find("refunds", "id", 2).addProperty("status", 1);
        click(code.findViewById(R.id.tv_cx));
        settle();
        Activity done = next(code, OrderPayBjSuccessActivity.class);
        assertTrue(allText(done).contains("30.00"));
        click(done.findViewById(R.id.tv_order));
        assertTrue(allText(next(done, OrderRefundBjDetailActivity.class)).contains("已完成"));
    }
}
