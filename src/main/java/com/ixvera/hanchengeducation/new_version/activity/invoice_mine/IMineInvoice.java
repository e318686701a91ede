/*
 * Callbacks that hand the invoice screen its header info, a ready list adapter, the end of a load,
 * or an empty state.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

public interface IMineInvoice {
    void onShowInvoiceInfo(MineInvoiceDataBean.DataDTO.InfoDTO mInvoiceInfoBean);

    void onShowMineInvoice(MineInvoiceAdapter mMineInvoiceAdapter);

    void onGetDataFinish();

    void onShowEmpty();
}
