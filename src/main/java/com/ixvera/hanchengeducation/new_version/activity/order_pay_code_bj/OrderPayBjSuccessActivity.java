/*
 * Shows the result screen after a payment. initData reads the student, order id and refund number
 * from the launching intent, then posts the order id to the refund-detail endpoint and fills the
 * name, avatar, month, amount and refund-number views from the reply. The back key and the
 * title-bar back area both run onBack. onBack clears the activities registered with
 * SpecialAppManager and then finishes. The order button opens the refund detail screen for the
 * same order id.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay_code_bj;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_bj_detail.OrderRefundBjDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderPayBjSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_shsm)
    TextView tvShsm;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    private StudentInfoListBean.DataBean mStudentInfoBean;
    private String mPayOrderID;
    private String mPayRefundNO;
    /**
     * Shared client from the library singleton; getRefundDetail posts through it.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_pay_bj_success;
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
    public void initView() {
        // Registers this screen with SpecialAppManager so the clear() in onBack covers it together
        // with the other registered screens.
        SpecialAppManager.getInstance().addActivity(this);

        tvTitle.setText("支付成功");
        llLeft.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // getExtras() is null when the intent carries no extras, so this screen must be started
        // with the StudentInfo, PayOrderID and PayRefundNO extras that OrderPayCodeBjActivity
        // puts.
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        mPayRefundNO = getIntent().getExtras().getString("PayRefundNO");

        // Runs only after the ids are read, because the request sends mPayOrderID.
        getRefundDetail();
    }

    @Override
    public void initPresenter() {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_left:
                onBack();
                break;
            case R.id.tv_order:
                Bundle bundle = new Bundle();
                // The detail screen gets the same value that getRefundDetail posts as refund_id,
                // here under the key RefundID.
                bundle.putString("RefundID", mPayOrderID);
                readyGo(OrderRefundBjDetailActivity.class,bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it through onBack so it acts like the title-bar back
        // area; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onBack(){
        // Clears the activities registered with SpecialAppManager, this one included, before
        // finishing.
        SpecialAppManager.getInstance().clear();
        finish();
    }


    private void getRefundDetail(){
        String url = MyHttp.RefundDetailUrl;
        Map<String, String> param = new HashMap<>();
        param.put("refund_id",mPayOrderID);
        okHttpHelper.post(url,param,new BaseCallback<OrderRefundDetailBean>(){
            @Override
            public void onRequestBefore(Request request) {

            }
            @Override
            public void onFailure(Request request, IOException e) {

            }
            @Override
            public void onSuccess(Response response, OrderRefundDetailBean bean) {
                // Only code "1" with a non-null data block fills the views. Any other code, a
                // failure or an error leaves the layout's defaults and shows no message.
                if(bean.getCode().equals("1")){
                    if(bean.getData() != null){
                        OrderRefundDetailBean.DataDTO  data =bean.getData();
                        tvUserName.setText(data.getUser_name());
                        // Sex 0 and 1 both show icon_nan_h and 2 shows icon_nv_h; any other value
                        // keeps the layout's image.
                        switch (data.getSex()){
                            case 0:
                                ivHead.setImageResource(R.mipmap.icon_nan_h);
                                break;
                            case 1:
                                ivHead.setImageResource(R.mipmap.icon_nan_h);
                                break;
                            case 2:
                                ivHead.setImageResource(R.mipmap.icon_nv_h);
                                break;
                        }
                        tvDate.setText(data.getMonth());
                        tvPriceAll.setText(data.getMoney());
                        // The shown refund number comes from the server reply, not from the
                        // mPayRefundNO extra.
                        tvShsm.setText(data.getRefund_num());


                    }
                }
            }
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
