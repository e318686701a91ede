/*
 * Pays for one order with either WeChat or Alipay. `initView` reads the order id, amount and entry
 * flag from the intent extras. Tapping pay posts the order to the same endpoint with the chosen
 * `pay_type`, and the server's signed reply is handed to the matching SDK. The WeChat result comes
 * back as a `WxPayEvent` through EventBus, which is registered in `initData` and unregistered in
 * `onDestroy`. The Alipay result comes from a worker thread through `mHandler`. Both paths end in
 * `onPaySuccess`, which stores a flag and leaves the screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order.OrderActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.event.WxPayEvent;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.ActivityManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.SharePreferHelper;
import com.ym.ymbasic.util.ToastUtils;
import com.ym.ymbasic.util.UIUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_pay_wx)
    ImageView ivPayWx;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.iv_pay_zfb)
    ImageView ivPayZfb;
    @BindView(R.id.ll_pay_zfb)
    LinearLayout llPayZfb;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Sent to the server as `pay_type` and also picks the request path in `onClick`; only 1 and 2
     * lead anywhere.
     */
    private int payType = 1;//1是微信支付  2是支付宝支付
    private String mOrderID;
    private String mOrderMoney;
    /**
     * Decides where `onPaySuccess` navigates: to the order list when true, otherwise simply back.
     */
    private boolean isComeInBM;
    /**
     * Holds the signed WeChat fields between the server reply and `goAuthPayByWx`.
     */
    PayWxBean.DataBean.AppResponseBean mPayAuthWxBean;
    /**
     * Holds the Alipay order string between the server reply and `goPayInZfb`.
     */
    private String mPayAuthZfbBean;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initView() {
        tvTitle.setText("支付");
        // The intent must carry an extras bundle; missing keys fall back to "" and false.
        mOrderID = getIntent().getExtras().getString("orderID", "");
        mOrderMoney = getIntent().getExtras().getString("orderMoney", "");
        isComeInBM = getIntent().getExtras().getBoolean("isComeInBM", false);
        tvPayMoney.setText(mOrderMoney);
        llLeft.setOnClickListener(this);
        llPayWx.setOnClickListener(this);
        llPayZfb.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without this registration `onWxPaySuceess` never receives `WxPayEvent`, so a WeChat
        // payment would not finish the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_wx:
                ivPayWx.setVisibility(View.VISIBLE);
                ivPayZfb.setVisibility(View.INVISIBLE);
                payType = 1;
                break;
            case R.id.ll_pay_zfb:
                ivPayWx.setVisibility(View.INVISIBLE);
                ivPayZfb.setVisibility(View.VISIBLE);
                payType = 2;
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_pay:
                // Any `payType` other than 1 or 2 makes the pay tap do nothing.
                switch (payType) {
                    case 1:
                        onPayWx();
                        break;
                    case 2:
                        onPayZfb();
                        break;
                }
                break;
        }
    }


    private void onPayWx() {
        String url = MyHttp.PayOrderUrl;
        Map<String, String> map = new HashMap<>();
        map.put("order_id", mOrderID);
        // This method is reached only from case 1, so `pay_type` is "1" here.
        map.put("pay_type", String.valueOf(payType));
        map.put("system_id", "1");

        okHttpHelper.post(url,
                map, new BaseCallback<PayWxBean>() {

                    @Override
                    public void onRequestBefore(Request request) {

                    }

                    @Override
                    public void onFailure(Request request, IOException e) {

                    }

                    @Override
                    public void onSuccess(Response response, PayWxBean payWxBean) {
                        // This bean's code is numeric and compared with 1; another code or null
                        // data ends the flow silently.
                        if (payWxBean.getCode() == 1) {
                            if (payWxBean.getData() != null) {
                                mPayAuthWxBean = payWxBean.getData().getApp_response();
                                goAuthPayByWx();
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                    }
                });
    }

    /**
     * Copies the server-signed fields into the `PayReq` unchanged, turning only the timestamp into
     * a string. It then registers the app id from the same reply and sends the request. The
     * outcome does not return here; it arrives later as a `WxPayEvent`.
     */
    private void goAuthPayByWx() {
        PayReq req = new PayReq();
        req.appId = mPayAuthWxBean.getAppid();
        req.partnerId = mPayAuthWxBean.getPartnerid();
        req.prepayId = mPayAuthWxBean.getPrepayid();
        req.packageValue = mPayAuthWxBean.getPackageX();
        req.nonceStr = mPayAuthWxBean.getNoncestr();
        req.timeStamp = String.valueOf(mPayAuthWxBean.getTimestamp());
        req.sign = mPayAuthWxBean.getSign();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(UIUtils.getContext(),
                mPayAuthWxBean.getAppid());
        msgApi.registerApp(mPayAuthWxBean.getAppid());
        msgApi.sendReq(req);
    }

    private void onPayZfb() {
        String url = MyHttp.PayOrderUrl;
        Map<String, String> map = new HashMap<>();
        map.put("order_id", mOrderID);
        map.put("pay_type", String.valueOf(payType));
        map.put("system_id", "1");

        okHttpHelper.post(url,
                map, new BaseCallback<PayZfbBean>() {

                    @Override
                    public void onRequestBefore(Request request) {

                    }

                    @Override
                    public void onFailure(Request request, IOException e) {

                    }

                    @Override
                    public void onSuccess(Response response, PayZfbBean payZfbBean) {
                        if (payZfbBean.getCode().equals("1")) {
                            if (payZfbBean.getData() != null) {
                                mPayAuthZfbBean = payZfbBean.getData().getData();
                                goPayInZfb();
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                    }
                });
    }


    /**
     * `ThreadMode.MAIN` delivers the event on the main thread, so the toast and `finish` in
     * `onPaySuccess` run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPaySuceess(WxPayEvent messageEvent) {
        onPaySuccess();
    }

    private void onPaySuccess() {
        ToastUtils.showToast("支付成功");
        // Saved under "IsPaySuccess" so other screens can read that a payment completed.
        SharePreferHelper.setBooleanValues("IsPaySuccess", true);
        //从报名进入的，跳转到订单界面
        if (isComeInBM) {
            // When the user came from the signup flow, the order list is started first, then this
            // screen finishes, then `ActivityManager` is asked to kill all activities.
            startActivity(new Intent(OrderPayActivity.this, OrderActivity.class));
            finish();
            ActivityManager.getInstance().killAllActivity();
        } else {
            finish();
        }
    }

    /**
     * Created during field initialization with the no-argument constructor, so it is bound to the
     * looper of the thread that builds the activity. It receives the Alipay result map from the
     * pay thread and ignores `msg.what`.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.e("回调：" + msg.obj.toString());
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            // Putting the constant first keeps a missing `resultStatus` from throwing. Only "9000"
            // counts as success, and every other status shows the failure toast.
            if ("9000".equals(result.get("resultStatus"))) {
                onPaySuccess();
            } else {
                ToastUtils.showToast("支付失败");
            }
        }
    };

    private void goPayInZfb() {
        // The server-built order string is passed to Alipay unchanged.
        final String orderInfo = mPayAuthZfbBean;   // 订单信息
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                // `payV2` blocks until the Alipay flow ends, which is why this runs on its own
                // thread rather than the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // The result map is posted back through `mHandler` so that `handleMessage` runs on
                // the handler's thread instead of the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
