/*
 * Loads the invoice details for one payment order and passes them to the view. Calling init stores
 * the order ID and course category, then posts them with is_invoice set to "1". A reply whose code
 * is "1" and whose data is non-null has its info cached and shown. onGetInvoiceNoticeUrl reads
 * that cached info, so it returns "" until such a reply has arrived.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_centre;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class InvoiceCentrePresenter {
    private final IInvoiceCentre iInvoiceCentre;

    private String mTeamCourseCate;
    private InvoiceDataBean.DataDTO.InfoDTO mInvoiceInfoBean;
    private String mPayOrderID;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    public InvoiceCentrePresenter(IInvoiceCentre iInvoiceCentre) {
        this.iInvoiceCentre = iInvoiceCentre;
    }

    public void init(String mPayOrderID, String mTeamCourseCate) {
        this.mPayOrderID = mPayOrderID;
        this.mTeamCourseCate = mTeamCourseCate;
        onGetInvoiceData();
    }

    private void onGetInvoiceData() {
        String url = MyHttp.InvoiceDataUrl;
        Map<String, String> params = new HashMap<>();
        params.put("bill_id", mPayOrderID);
        params.put("team_course_cate", mTeamCourseCate);
        params.put("is_invoice", "1");
        okHttpHelper.post(url, params, new BaseCallback<InvoiceDataBean>() {
            @Override
            public void onSuccess(Response response, InvoiceDataBean module) {
                // Replies with any other code, or with no data, leave both the cached info and the
                // view unchanged.
                if (module.getCode().equals("1") && module.getData() != null) {
                    mInvoiceInfoBean = module.getData().getInfo();
                    iInvoiceCentre.onShowInvoiceData(module.getData().getInfo());
                }
            }

            @Override
            public void onFailure(Request request, IOException exception) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // onFailure has an empty body, so only this error path is logged.
                LogUtils.e("失败：" + e.getMessage());
            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    public String onGetInvoiceNoticeUrl() {
        // Callers get an empty string rather than null until info has been cached.
        if (mInvoiceInfoBean == null) {
            return "";
        }
        return mInvoiceInfoBean.getWeburl_invoice();
    }
}
