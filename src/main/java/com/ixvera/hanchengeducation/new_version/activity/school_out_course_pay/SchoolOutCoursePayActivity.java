/*
 * Runs the online course payment screen. It reads the application id from its launch intent and
 * passes it to the presenter. It then shows the detail, the item list and the price the presenter
 * sends back. The user picks WeChat or Alipay, and tapping pay asks the presenter for an order,
 * which comes back as a WeChat request or an Alipay order string. Each payment path ends in
 * onPaySuccess, which only asks the presenter to recheck the server status; the success dialog
 * opens only when that check reports the application as paid.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.CourseApplyDetailBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.dialog.CoursePaySuccessFragment;
import com.ixvera.hanchengeducation.new_version.event.WxPayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.UIUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolOutCoursePayActivity extends BaseActivity implements ISchoolOutCoursePay, View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_start_time)
    TextView tvCourseStartTime;
    @BindView(R.id.tv_course_end_time)
    TextView tvCourseEndTime;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_pay_zfb)
    LinearLayout llPayZfb;
    @BindView(R.id.iv_pay_wx_check)
    ImageView ivPayWxCheck;
    @BindView(R.id.iv_pay_zfb_check)
    ImageView ivPayZfbCheck;

    /**
     * Set in initPresenter; every request and status check from this screen goes through it.
     */
    private SchoolOutCoursePayPresenter presenter;
    private String mCourseApplyID;
    /**
     * The payment channel sent to the server: "1" is WeChat and "2" is Alipay, so Alipay stays
     * selected until the user taps the WeChat row.
     */
    private String mPayType = "2";
    /**
     * Built while the activity is constructed on the main thread, so the Alipay result posted from
     * the worker thread is handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message leads to a server status check, whatever the Alipay result says; the
            // result map is only logged.
            LogUtils.e("回调：" + msg.obj.toString());
            onPaySuccess();
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_school_out_course_pay;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new SchoolOutCoursePayPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("线上支付");
        llLeft.setOnClickListener(this);
        llPayWx.setOnClickListener(this);
        llPayZfb.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        showLoading("加载中...");
        // The launching intent must carry extras with the CourseApplyID key; the presenter keeps
        // this id for the detail, pay and status requests.
        mCourseApplyID = getIntent().getExtras().getString("CourseApplyID");
        presenter.init(mCourseApplyID);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_pay_wx:
                // Choosing a channel only records the type and swaps the two check icons; nothing
                // is sent until the pay button is tapped.
                mPayType = "1";
                ivPayWxCheck.setImageResource(R.mipmap.icon_pay_course_check);
                ivPayZfbCheck.setImageResource(R.mipmap.icon_pay_course_normal);
                break;
            case R.id.ll_pay_zfb:
                mPayType = "2";
                ivPayZfbCheck.setImageResource(R.mipmap.icon_pay_course_check);
                ivPayWxCheck.setImageResource(R.mipmap.icon_pay_course_normal);
                break;
            case R.id.tv_pay:
                presenter.onCoursePay(mPayType);
                break;
        }
    }

    //展示缴费申请明细
    @Override
    public void onShowCourseApplyDetail(CourseApplyDetailBean.DataDTO mCourseApplyDetailBean) {
        // Loading ends here on success; on failure, onLoadFailed shows the empty state instead.
        hideLoading();
        tvCourseName.setText(mCourseApplyDetailBean.getMe_course_name());
    }

    @Override
    public void onLoadFailed() {
        showEmpty("加载失败", 0);
    }

    //展示缴费选项数据
    @Override
    public void onShowCourseItem(CourseCheckAdapter mAdapter) {
        recyclerview.setAdapter(mAdapter);
    }

    //展示缴费选项数据
    @Override
    public void onShowCourseItemInfo(CourseApplyDetailBean.DataDTO.HourListDTO hourListDTO) {
        tvCourseStartTime.setText(hourListDTO.getStart_time());
        tvCourseEndTime.setText(hourListDTO.getEnd_time());
        // The money string is passed through subZeroAndDot before the yuan sign is put in front of
        // it.
        tvPayMoney.setText("￥" + UIUtils.subZeroAndDot(hourListDTO.getMoney()));
    }

    //微信支付
    @Override
    public void onPayByWx(CoursePayWxBean.DataDTO.AppResponseDTO mPayAuthWxBean) {
        // Copies each field of the server's app response into a WeChat PayReq; the timestamp is
        // numeric in the bean and is turned into text.
        PayReq request = new PayReq();
        //微信付款
        request.appId = mPayAuthWxBean.getAppid();
        request.partnerId = mPayAuthWxBean.getPartnerid();
        request.prepayId = mPayAuthWxBean.getPrepayid();
        request.packageValue = mPayAuthWxBean.getPackageX();
        request.nonceStr = mPayAuthWxBean.getNoncestr();
        request.timeStamp = String.valueOf(mPayAuthWxBean.getTimestamp());
        request.sign = mPayAuthWxBean.getSign();

        // The app id from the response is registered before the request is sent. No result comes
        // back here, so onWxPaySuceess or the next onResume must start the recheck.
        IWXAPI api = WXAPIFactory.createWXAPI(UIUtils.getContext(), mPayAuthWxBean.getAppid());
        api.registerApp(mPayAuthWxBean.getAppid());
        api.sendReq(request);
    }

    //支付宝支付
    @Override
    public void onPayByZFB(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and returns its
        // result map through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SchoolOutCoursePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPaySuceess(WxPayEvent messageEvent) {
        onPaySuccess();
    }

    //支付成功
    private void onPaySuccess() {
        // Every payment path ends in this server query, which calls onPayCheckSuccess only if the
        // application is no longer in status 1.
        presenter.onCheckPayStatus();
    }

    //展示支付成功页面
    @Override
    public void onPayCheckSuccess() {
        CoursePaySuccessFragment mPayDialog = new CoursePaySuccessFragment();
        Bundle bundle = new Bundle();
        // The dialog shows the money of the item that is checked at this moment, read from the
        // presenter.
        bundle.putString("CourseMoney", presenter.onGetPayMoney());
        mPayDialog.setArguments(bundle);
        mPayDialog.show(getSupportFragmentManager(), "CoursePaySuccess");
        mPayDialog.setOnInfoClickListener(new CoursePaySuccessFragment.OnInfoClickListener() {
            @Override
            public void onInfoClick() {
                finish();
            }
        });
    }

    /**
     * Marks the first resume, which happens when the screen opens and must not start a status
     * check.
     */
    private boolean isFrist = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Each later resume starts a status check. For example, opening the screen is skipped, and
        // coming back from a payment app triggers the check.
        if (isFrist) {
            isFrist = false;
        } else {
            onPaySuccess();
        }
    }
}
