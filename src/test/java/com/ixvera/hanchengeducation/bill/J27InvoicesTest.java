/*
 * Applies for invoices on bill 4 through the invoice centre, whose three tabs hold issued, applied
 * and not-applied invoices. apply opens the application dialog from the first not-applied row,
 * types a title and confirms. A success moves the invoice from the not-applied tab to the applied
 * tab and writes the title with is_invoice "2" to the store, while an empty title is refused by
 * toast and leaves is_invoice at "1". The user's invoice list and an invoice detail are then
 * checked.
 */
package com.ixvera.hanchengeducation.bill;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice.InvoiceActivity;
import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceCentreActivity;
import com.ixvera.hanchengeducation.new_version.activity.invoice_mine.MineInvoiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J27InvoicesTest extends BillTest {

    private static FragmentActivity centre() {
        // All extras are passed as strings: bill "4", TeamCourseCate "2" and child "1".
        return open(InvoiceCentreActivity.class, intent(InvoiceCentreActivity.class)
                .putExtra("PayOrderID", "4").putExtra("TeamCourseCate", "2").putExtra("ChildrenID", "1"));
    }

    /** The invoice list of a tab: 0 issued, 1 applied, 2 not applied. */
    private static RecyclerView tab(FragmentActivity a, int i) {
        // Tabs are found by fragment position, so this expects the tab fragments first and in tab
        // order.
        return a.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.recyclerview);
    }

    /** Applies for the first invoice not yet applied, typing the title into the dialog. */
    private static void apply(FragmentActivity a, String title) {
        click(row(tab(a, 2), 0, R.id.tv_invoice_apply));
        settle();
        // The dialog is looked up by its tag only after settle, because a DialogFragment is added
        // when the main looper runs.
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("InvoiceApply")).getView();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(title);
        click(dialog.findViewById(R.id.tv_sure));
        settle();
    }

    @Test
    public void applyWithATitleThenMyInvoicesAndDetail() {
        FragmentActivity a = centre();
        assertTrue(allText(a).contains("ZD202608004"));
        apply(a, "邯郸市某某公司");
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject v = server.db.find("invoices", "invoice_id", "1");
        assertEquals("2", v.get("is_invoice").getAsString());
        assertEquals("邯郸市某某公司", v.get("look_up").getAsString());
        // After a success the not-applied tab is empty and the applied tab holds one row, so both
        // lists were reloaded.
        assertEquals(0, tab(a, 2).getAdapter().getItemCount());
        assertEquals(1, tab(a, 1).getAdapter().getItemCount());

        click(a.findViewById(R.id.tv_my_invoice));
        Activity mine = next(a, MineInvoiceActivity.class);
        View list = mine.findViewById(R.id.rcv_course);
        assertTrue(allText(mine).contains("邯郸市某某公司"));
        // Row 1 of the course list opens the detail, which shows the child's name.
        click(row(list, 1, R.id.tv_invoice_detail));
        assertTrue(allText(next(mine, InvoiceActivity.class)).contains("王小明"));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        FragmentActivity a = centre();
        apply(a, "");
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.db.find("invoices", "invoice_id", "1").get("is_invoice").getAsString());
        assertEquals(1, tab(a, 2).getAdapter().getItemCount());
    }
}
