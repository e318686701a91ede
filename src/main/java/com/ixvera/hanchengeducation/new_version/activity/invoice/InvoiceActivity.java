/*
 * Shows one invoice's details. start stores the id under "InvoiceID", and initData posts it as
 * "invoice_id" to the invoice-detail endpoint. When code is "1" and data is present, it fills five
 * text views and loads the data's web URL into the WebView. The reply is typed as the nested
 * InvoiceDetailBean, whose data reuses the invoice-centre list entry type. Failure and error
 * callbacks do nothing, and network changes are ignored.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceDataBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 发票详情
 */
public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_look_up)
    TextView tvLookUp;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_time)
    TextView tvInvoiceTime;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * This key must match the one initData reads; a missing extra sends a null invoice_id.
     */
    public static void start(Activity activity, String invoiceId) {
        Intent intent = new Intent(activity, InvoiceActivity.class);
        intent.putExtra("InvoiceID", invoiceId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_invoice;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("发票详情");
        llLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("invoice_id", getIntent().getStringExtra("InvoiceID"));
        OkHttpHelper.getInstance().post(MyHttp.InvoiceDetailUrl, map, new BaseCallback<InvoiceDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InvoiceDetailBean bean) {
                // Both conditions are needed: a code of "1" with null data would otherwise fail on
                // the first getter call.
                if (bean.code.equals("1") && bean.data != null) {
                    tvLookUp.setText(bean.data.getLook_up());
                    tvCourseName.setText(bean.data.getTitle());
                    // Prefixes the yen sign to the total as given, so "120.00" shows as "￥120.00".
                    tvPrice.setText("￥" + bean.data.getTotal_money());
                    tvInvoiceType.setText(bean.data.getInvoice_type());
                    tvInvoiceTime.setText(bean.data.getInvoice_time());
                    // The WebView loads only on success, after the text fields are set, using
                    // whatever address the response supplies.
                    wv.loadUrl(bean.data.getWeb_url());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * The fields are package-private and read directly in onSuccess rather than through getters.
     */
    static class InvoiceDetailBean {
        String code;
        InvoiceDataBean.DataDTO.ListDTO data;
    }
}
