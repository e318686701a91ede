/*
 * Loads the invoice list for one bill from the server and drives both the invoice view and the
 * apply request. init stores the bill id, invoice status and course category, then posts them. A
 * successful reply refills one shared list in place: the first load creates the adapter and hands
 * it to the view, and later loads only notify it. Position lookups and the apply request read that
 * same list, so positions refer to the latest successful load. The apply result is reported by a
 * toast and by an InvoiceApplyFinishEvent on the default EventBus.
 */
package com.ixvera.hanchengeducation.new_version.fragment.invoice_centre;

import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceDataBean;
import com.ixvera.hanchengeducation.new_version.event.InvoiceApplyFinishEvent;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class InvoiceCentreFPresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Receives the adapter once, on the first successful load.
     */
    private final IInvoiceCentreF iInvoiceCentreF;
    private InvoiceCentreAdapter mAdapter;
    /**
     * The adapter holds this exact list, so it is cleared and refilled rather than replaced;
     * assigning a new list would leave the adapter showing old rows.
     */
    private List<InvoiceDataBean.DataDTO.ListDTO> mInvoiceDataList = new ArrayList<>();
    private String mInvoiceStatus;
    private String mPayOrderID;
    private String mTeamCourseCate;

    public InvoiceCentreFPresenter(IInvoiceCentreF iInvoiceCentreF) {
        this.iInvoiceCentreF = iInvoiceCentreF;
    }

    /**
     * Must run before the other calls, since every request reads the values stored here.
     */
    public void init(String mPayOrderID, String mInvoiceStatus, String mTeamCourseCate) {
        this.mPayOrderID = mPayOrderID;
        this.mInvoiceStatus = mInvoiceStatus;
        this.mTeamCourseCate = mTeamCourseCate;
        onGetInvoiceData();
    }

    private void onGetInvoiceData() {
        String url = MyHttp.InvoiceDataUrl;

        Map<String, String> map = new HashMap<>();
        map.put("bill_id", mPayOrderID);
        map.put("team_course_cate", mTeamCourseCate);
        map.put("is_invoice", mInvoiceStatus);

        okHttpHelper.post(url, map, new BaseCallback<InvoiceDataBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InvoiceDataBean invoiceDataBean) {
                // Only a code of "1" with non-null data updates the list; any other reply, and
                // failures or errors whose callbacks are empty, leave the current rows untouched.
                if (invoiceDataBean.getCode().equals("1") && invoiceDataBean.getData() != null) {
                    mInvoiceDataList.clear();
                    mInvoiceDataList.addAll(invoiceDataBean.getData().getList());

                    // The first successful load creates the adapter and passes it to the view;
                    // later loads reuse it and signal a full data change.
                    if (mAdapter == null) {
                        mAdapter = new InvoiceCentreAdapter(mInvoiceDataList);
                        iInvoiceCentreF.onShowInvoice(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * position must lie within the last loaded list, or get throws IndexOutOfBoundsException.
     */
    public InvoiceDataBean.DataDTO.ListDTO onGetInvoiceBean(int position) {
        return mInvoiceDataList.get(position);
    }

    public void onInvoiceApply(int position, String mInvoiceName) {
        String url = MyHttp.InvoiceApplyUrl;

        Map<String, String> map = new HashMap<>();
        // The invoice id comes from the row at position in the current list, so that list must
        // still match what the user tapped.
        map.put("invoice_id", mInvoiceDataList.get(position).getInvoice_id());
        map.put("name", mInvoiceName);

        okHttpHelper.post(url, map, new BaseCallback<InvoiceApplyBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InvoiceApplyBean invoiceApplyBean) {
                // The server message is shown whatever the outcome; the event carries true only
                // when the code is "1".
                ToastUtils.showToast(invoiceApplyBean.getMsg());
                EventBus.getDefault().post(new InvoiceApplyFinishEvent(invoiceApplyBean.getCode().equals("1")));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Reloads with the stored bill id, status and category unchanged.
     */
    public void refreshData() {
        onGetInvoiceData();
    }

    /**
     * Switches the course category, keeps the other filters and reloads.
     */
    public void refreshType(String mTeamCourseCate) {
        this.mTeamCourseCate = mTeamCourseCate;
        onGetInvoiceData();
    }

    public String onGetInvoiceID(int position){
        return mInvoiceDataList.get(position).getInvoice_id();
    }
}
