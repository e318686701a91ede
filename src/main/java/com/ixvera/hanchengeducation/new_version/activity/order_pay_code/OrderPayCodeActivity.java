/*
 * Shows a scannable QR code for paying one bill through WeChat or Alipay, and checks whether the
 * payment went through. initView reads the pay type, bill id and student from the starting Intent,
 * fills the header, and requests the code image. The image's URL is kept in mPayCodeUrl so the
 * save flow (confirmation popup, storage permission, download) can reuse it. Payment status is
 * queried from the query button and on every resume after the first, and a paid status opens
 * OrderPaySuccessActivity with the same student and bill id.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay_code;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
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

/**
 * 功能： 订单支付码
 */

public class OrderPayCodeActivity extends BaseActivity {



    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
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
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.tv_cx)
    TextView tvCx;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    //总支付单id
    private String mPayOrderID;
    /**
     * Pay type code: "0" selects the WeChat title and hint in initView and "1" the Alipay ones;
     * the same value is sent as pay_type when requesting the code.
     */
    private String mPayType = "";
    //查询支付状态必须参数
    private StudentInfoListBean.DataBean mStudentInfoBean;

    private UploadPayCodePop mUploadPayCodePop;
    /**
     * URL of the last loaded QR code; it stays empty until getPayCode succeeds, and while it is
     * empty the save flow downloads nothing.
     */
    private String mPayCodeUrl = "";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_pay_code;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    /**
     * One client instance, shared by the code request and the status request.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    @Override
    public void initView() {
        SpecialAppManager.getInstance().addActivity(this);
        // The starting Intent must carry extras PayType, PayOrderID and a serializable
        // StudentInfo; the header code below calls getters on StudentInfo directly.
        mPayType = getIntent().getExtras().getString("PayType");
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        // A switch on a String needs mPayType to be non-null; any value other than "0" or "1"
        // leaves the title and hint as the layout defines them.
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
        // Grade and class name are joined with a dot, e.g. grade "3" and class name "2" give
        // "3.2".
        tvUserGradle.setText(mStudentInfoBean.getGrade() + "." + mStudentInfoBean.getSchool_class_name());
        tvUserSchool.setText(mStudentInfoBean.getSchool());
        // Sex codes 0 and 1 both use icon_nan_h and 2 uses icon_nv_h; any other code keeps the
        // layout's image.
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
        // Loads the code once on open; the refresh area repeats the same request, replacing
        // mPayCodeUrl and the image.
        getPayCode();
        llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayCode();
            }
        });

        //返回键点击事件
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //二维码长按点击事件
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtils.e("长按点击");
                onSaveCode();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        tvCx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes an unpaid result show PayNotSuccessPop, unlike the silent
                // check in onResume.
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

    /**
     * 保存二维码
     */
    private void onSaveCode() {
        // A new confirmation popup is built on each call; only sure() goes on to the permission
        // request, while cancel() just dismisses it.
        mUploadPayCodePop = new UploadPayCodePop(OrderPayCodeActivity.this);
        mUploadPayCodePop.setChildViewClickListener(new UploadPayCodePop.ChildViewClickListener() {
            @Override
            public void cancel() {
                mUploadPayCodePop.dismiss();
            }

            @Override
            public void sure() {
                mUploadPayCodePop.dismiss();
                onGetPermission();
            }
        });
        mUploadPayCodePop.showPopupWindow();
    }

    /**
     * 获取读写权限
     */
    private void onGetPermission() {
        RxPermissions permissions = new RxPermissions(OrderPayCodeActivity.this);
        // RxPermissions emits one Boolean that is true only when both storage permissions are
        // granted; a denial or an error does nothing.
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Skips the download when no code has loaded yet.
                            if (!TextUtils.isEmpty(mPayCodeUrl))
                                DonwloadSaveImg.donwloadImg(OrderPayCodeActivity.this, mPayCodeUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取支付码
     */
    private void getPayCode() {
        String url = MyHttp.OrderPayCodeUrl;
        Map<String, String> map = new HashMap<>();
        // Request body: the bill id, the student's children_id as text, and the pay type.
        map.put("bill_id", mPayOrderID);
        map.put("children_id", mStudentInfoBean.getChildren_id() + "");
        map.put("pay_type", mPayType);
        okHttpHelper.post(url, map, new BaseCallback<OrderPayCodeBean>() {
            @Override
            public void onSuccess(Response response, OrderPayCodeBean payCodeBean) {
                // Only code "1" with non-null data counts as success; any other response shows its
                // msg as a toast. Network failures and errors are ignored, so the previous image
                // and URL stay.
                if (payCodeBean.getCode().equals("1") && payCodeBean.getData() != null) {
                    mPayCodeUrl = payCodeBean.getData().getQrcode_url();
                    Glide.with(OrderPayCodeActivity.this).load(mPayCodeUrl).into(ivCode);
                } else {
                    ToastUtils.showToast(payCodeBean.getMsg());
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in initView.
        SpecialAppManager.getInstance().removeActivity(this);
    }

    /**
     * 获取支付状态
     */
    private void getPayStatus(boolean isShowFailerPop) {
        String url = MyHttp.OrderPayStatusUrl;
        Map<String, String> map = new HashMap<>();
        // The status request sends only the bill id and children_id, without a pay type.
        map.put("bill_id", mPayOrderID);
        map.put("children_id", mStudentInfoBean.getChildren_id() + "");
        okHttpHelper.post(url, map, new BaseCallback<PayStatusBeaan>() {
            @Override
            public void onSuccess(Response response, PayStatusBeaan payStatusBeaan) {
                // A response without data is ignored in both modes.
                if (payStatusBeaan.getData() != null) {
                    // 支付状态 1已支付
                    if (payStatusBeaan.getData().getStatus() == 1) {
                        // Status 1 (paid) opens the success screen with the same StudentInfo and
                        // PayOrderID; this screen is not finished and stays underneath.
                        Intent mIntent = new Intent(OrderPayCodeActivity.this, OrderPaySuccessActivity.class);
                        mIntent.putExtra("StudentInfo", mStudentInfoBean);
                        mIntent.putExtra("PayOrderID", mPayOrderID);
                        startActivity(mIntent);
                    } else {
                        // For any other status, the popup appears only when the caller asked for
                        // it.
                        if (isShowFailerPop) {
                            onShowPop();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    private void onShowPop() {
        new PayNotSuccessPop(OrderPayCodeActivity.this).showPopupWindow();
    }

    /**
     * Lets onResume skip its check on the first call, which comes right after creation, so status
     * is polled only when the screen is shown again after being left.
     */
    Boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            // Silent check: an unpaid result shows nothing, and only a paid result moves on to the
            // success screen.
            getPayStatus(false);
        }

    }
}
