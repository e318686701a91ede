/*
 * Callback through which the invoice-centre activity receives one summary record to display.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_centre;

public interface IInvoiceCentre {

    void onShowInvoiceData(InvoiceDataBean.DataDTO.InfoDTO infoDTO);
}
