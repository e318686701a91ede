/*
 * Shows a payment QR code for an order and checks whether it has been paid. initView reads the pay
 * type, order id, refund number and student from the intent, fills the student header and requests
 * the code image; the refresh area requests it again. The returned URL is kept in mPayCodeUrl, so
 * a long press on the image or a tap on the download area can save it after a confirm popup and a
 * storage-permission grant. Payment status is checked when the query button is tapped and on every
 * resume after the first. Status 1 opens OrderPayBjSuccessActivity with the same extras and
 * finishes this screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay_code_bj;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code.OrderPayCodeBean;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code.PayStatusBeaan;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.pop.PayNotSuccessPop;
import com.ixvera.hanchengeducation.pop.UploadPayCodePop;
import com.ixvera.hanchengeducation.utils.DonwloadSaveImg;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderPayCodeBjActivity extends BaseActivity {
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
    @BindView(R.id.tv_user_gradle)
    TextView tvUserGradle;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.tv_cx)
    TextView tvCx;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.ll_down)
    LinearLayout llDown;


    private StudentInfoListBean.DataBean mStudentInfoBean;
    private String mPayOrderID;
    private String mPayRefundNO;
    private UploadPayCodePop mUploadPayCodePop;
    /**
     * From the PayType extra. "0" and "1" choose the title and hint text, and the value is also
     * sent as pay_type when requesting the code.
     */
    private String mPayType = "";
    /**
     * Stays empty until getPayCode succeeds; onGetPermission skips the download while it is empty.
     */
    private String mPayCodeUrl = "";

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_pay_code;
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
        SpecialAppManager.getInstance().addActivity(this);
        // Needs non-null extras and a non-null PayType, since a switch on a null String throws.
        mPayType = getIntent().getExtras().getString("PayType");
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        mPayRefundNO = getIntent().getExtras().getString("PayRefundNO");
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        // Any pay type other than "0" or "1" leaves the title and hint as laid out.
        switch (mPayType) {
            case "0":
                tvTitle.setText("微信支付");
                tvTs.setText("打开微信进行“扫一扫”识别二维码进行支付");
                break;
            case "1":
                tvTitle.setText("支付宝支付");
                tvTs.setText("打开支付宝进行“扫一扫”识别二维码进行支付");
                break;
        }
        tvUserName.setText(mStudentInfoBean.getUser_name());
        // Joins grade and class name with a dot; grade "3" and class "A" show as "3.A".
        tvUserGradle.setText(mStudentInfoBean.getGrade() + "." + mStudentInfoBean.getSchool_class_name());
        tvUserSchool.setText(mStudentInfoBean.getSchool());

        // Same avatar mapping as the success screen: 0 and 1 give icon_nan_h, 2 gives icon_nv_h,
        // and any other value keeps the layout's image.
        switch (mStudentInfoBean.getSex()) {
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

        // Loads the first code here. The refresh area below repeats the same request.
        getPayCode();

        llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayCode();
            }
        });
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtils.e("长按点击");
                onSaveCode();
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
        tvCx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true, so an unpaid result shows PayNotSuccessPop.
                getPayStatus(true);
            }
        });
        llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveCode();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }




    private void onSaveCode() {
        // Builds a new popup on each call. The field holds the latest one so its callbacks can
        // dismiss it.
        mUploadPayCodePop = new UploadPayCodePop(this);
        mUploadPayCodePop.setChildViewClickListener(new UploadPayCodePop.ChildViewClickListener() {
            @Override
            public void cancel() {
                mUploadPayCodePop.dismiss();
            }

            @Override
            public void sure() {
                mUploadPayCodePop.dismiss();
                // Storage permission is requested only after the user confirms the save.
                onGetPermission();
            }
        });
        mUploadPayCodePop.showPopupWindow();
    }

    private void onGetPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions' request emits a single Boolean that is true only when both permissions
        // are granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // A grant before the code has loaded does nothing.
                            if (!TextUtils.isEmpty(mPayCodeUrl)) {
                                DonwloadSaveImg.donwloadImg(OrderPayCodeBjActivity.this, mPayCodeUrl);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    private void getPayCode() {
        String url = MyHttp.OrderPayCodeBJUrl;
        Map<String, String> param = new HashMap<>();
        param.put("refund_id", mPayOrderID);
        // The student's children_id is sent as text by concatenating it with an empty string.
        param.put("children_id", mStudentInfoBean.getChildren_id() + "");
        param.put("pay_type", mPayType);
        okHttpHelper.post(url, param, new BaseCallback<OrderPayCodeBean>() {

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, OrderPayCodeBean bean) {
                // Needs code "1" and non-null data. Otherwise the server's message is toasted.
                // Failures and errors are silent and keep the previous image and URL.
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    // Each refresh replaces the URL, so later saves use the newest code.
                    mPayCodeUrl = bean.getData().getQrcode_url();
                    Glide.with(OrderPayCodeBjActivity.this).load(mPayCodeUrl).into(ivCode);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the screen, balancing the addActivity call in initView.
        SpecialAppManager.getInstance().removeActivity(this);
    }


    /**
     * The query button passes true; onResume passes false so automatic checks never show the
     * not-paid popup.
     */
    private void getPayStatus(boolean isShowFailerPop) {
        String url = MyHttp.OrderPayStatusBJUrl;
        Map<String, String> param = new HashMap<>();
        param.put("refund_id", mPayOrderID);
        param.put("children_id", mStudentInfoBean.getChildren_id() + "");
        okHttpHelper.post(url, param, new BaseCallback<PayStatusBeaan>() {

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, PayStatusBeaan bean) {
                // A null data block is ignored. Any status other than 1 counts as not paid.
                if (bean.getData() != null) {
                    if (bean.getData().getStatus() == 1) {
                        //支付成功
                        Intent intent = new Intent(OrderPayCodeBjActivity.this, OrderPayBjSuccessActivity.class);
                        // Forwards the three extras that the success screen reads in initData;
                        // PayType is not needed there.
                        intent.putExtra("StudentInfo", mStudentInfoBean);
                        intent.putExtra("PayOrderID", mPayOrderID);
                        intent.putExtra("PayRefundNO", mPayRefundNO);
                        startActivity(intent);
                        // Finishes so this screen does not stay underneath the success screen.
                        finish();

                    } else {
                        if (isShowFailerPop) {
                            onShowPop();
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }

    private void onShowPop() {
        PayNotSuccessPop payNotSuccessPop = new PayNotSuccessPop(this);
        payNotSuccessPop.showPopupWindow();
    }

    /**
     * Skips the status check on the first onResume, which follows the launch in initView. After
     * that, a check runs each time the user returns to this screen.
     */
    Boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            getPayStatus(false);
        }
    }
}
