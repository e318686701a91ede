/*
 * Callback through which the invoice presenter hands its adapter to the view.
 */
package com.ixvera.hanchengeducation.new_version.fragment.invoice_centre;

public interface IInvoiceCentreF {
    void onShowInvoice(InvoiceCentreAdapter mAdapter);
}
