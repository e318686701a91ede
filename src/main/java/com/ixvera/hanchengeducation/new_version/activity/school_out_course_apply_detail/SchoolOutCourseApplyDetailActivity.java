/*
 * Displays one course application, found by the ID passed in the intent, and lets the user pay,
 * cancel or phone the provider. initData hands the ID to the presenter, whose request calls
 * onShowCourseApplyDetail to fill the views and choose controls by status. Cancelling goes through
 * the presenter and ends in onApplyCancleSuccess, which closes the screen; paying opens the pay
 * screen with the same ID. The consult dialog reads the phone from the presenter's cached detail
 * and, when CALL_PHONE is missing, explains the need in a dialog before requesting it. Every
 * resume after the first reloads the detail.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay.SchoolOutCoursePayActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.dialog.CourseConsultDialogFragment;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.ToastUtils;

import java.util.List;

public class SchoolOutCourseApplyDetailActivity extends BaseActivity implements View.OnClickListener, ISchoolOutCourseApplyDetail {

    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_jg_name)
    TextView tvCourseJgName;
    @BindView(R.id.tv_cancle_apply)
    TextView tvCancleApply;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_student_sex)
    TextView tvStudentSex;
    @BindView(R.id.tv_student_age)
    TextView tvStudentAge;
    @BindView(R.id.tv_student_phone)
    TextView tvStudentPhone;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_course_pay_info)
    LinearLayout llCoursePayInfo;
    @BindView(R.id.tv_course_start_time)
    TextView tvCourseStartTime;
    @BindView(R.id.tv_course_end_time)
    TextView tvCourseEndTime;
    @BindView(R.id.tv_course_pay_price)
    TextView tvCoursePayPrice;
    @BindView(R.id.tv_course_ks_num)
    TextView tvCourseKsNum;
    @BindView(R.id.ll_course_pay_finish_info)
    LinearLayout llCoursePayFinishInfo;
    @BindView(R.id.tv_pay_finish)
    TextView tvPayFinish;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * ID read from the CourseApplyID extra; the presenter sends it with each request and the pay
     * button forwards it under the same key.
     */
    private String mCourseApplyID;
    @BindView(R.id.ll_tip)
    TextView llTip;

    private SchoolOutCourseApplyDetailPresenter presenter;
    private boolean isFrist = true;

    @Override
    public void initPresenter() {
        presenter = new SchoolOutCourseApplyDetailPresenter(this);

    }

    @Override
    public void initView() {
        llLeft.setOnClickListener(this);
        tvCancleApply.setOnClickListener(this);
        tvZixun.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoading("加载中...");
        // Expects extras carrying CourseApplyID; Bundle.getString gives null for an absent key,
        // and the presenter would then send null as the request ID.
        mCourseApplyID = getIntent().getExtras().getString("CourseApplyID");
        // init stores the ID before fetching, so the presenter's later reload and cancel calls
        // reuse it.
        presenter.init(mCourseApplyID);
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_school_out_course_apply_detail;
    }

    @Override
    public View getTitleView() {
        return null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_cancle_apply:
                // No confirmation step: the cancel request is sent at once, and the screen closes
                // only if the server reports success.
                presenter.onApplyCancle();
                break;
            case R.id.tv_pay:
                // The pay screen is started with the same CourseApplyID key this screen was
                // started with.
                Bundle bundle = new Bundle();
                bundle.putString("CourseApplyID", mCourseApplyID);
                readyGo(SchoolOutCoursePayActivity.class, bundle);
                break;
            case R.id.tv_zixun:
                onShowConsultDialog();
                break;

        }
    }

    private void onShowConsultDialog() {
        CourseConsultDialogFragment dialogFragment = new CourseConsultDialogFragment();
        // Uses the detail cached by the last successful load, so it needs onShowCourseApplyDetail
        // to have run first.
        CourseApplyDetailBean.DataDTO dataDTO = presenter.onGetCourseDetailBean();
        Bundle args = new Bundle();
        args.putString("ServiceTime", dataDTO.getService_time());
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), "CourseConsult");
        dialogFragment.setOnCallClickListener(new CourseConsultDialogFragment.OnCallClickListener() {
            @Override
            public void onCallClick() {
                String phone = presenter.onGetConsultPhone();
                // An empty or absent provider number only shows a toast; with the permission
                // already held the call starts directly, otherwise the explanation dialog comes
                // first.
                if (phone != null && !TextUtils.isEmpty(phone)) {
                    if (XXPermissions.isGranted(SchoolOutCourseApplyDetailActivity.this, Manifest.permission.CALL_PHONE)) {
                        callPhone(phone);
                    } else {
                        onShowLocationDialog(phone);
                    }

                } else {
                    ToastUtils.showToast("该机构未配置联系电话");
                }

            }
        });
    }

    /**
     * Explains why CALL_PHONE is needed before the system prompt appears; cancel just dismisses,
     * confirm dismisses and then requests the permission, dialing on grant.
     */
    public void onShowLocationDialog(String phone) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_twobtn, null);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("功能需要申请您的拨打电话权限,用于拨打机构电话");
        alertDialog.show();
        // The window background is cleared so only the inflated layout is drawn, and that layout
        // replaces the window content after show() has created the dialog's own.
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(view);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                onGetPermission(phone);
            }
        });

    }

    /**
     * Requests CALL_PHONE through XXPermissions; the call is placed only when all requested
     * permissions are granted, which for this single permission means it was granted.
     */
    private void onGetPermission(String phone) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            callPhone(phone);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast("请同意位置权限");
                    }
                });
    }

    @Override
    public void onShowCourseApplyDetail(CourseApplyDetailBean.DataDTO mCourseApplyDetailBean) {
        hideLoading();
        // Fills every detail field on each load, so a reload from onResume overwrites all shown
        // values.
        GlideUtils.loadImage(this, mCourseApplyDetailBean.getMe_course_image(), ivCoursePic);
        tvCourseName.setText(mCourseApplyDetailBean.getMe_course_name());
        tvCourseJgName.setText(mCourseApplyDetailBean.getMe_name());

        tvStudentName.setText(mCourseApplyDetailBean.getChildren_name());
        // Sex code 1 shows the first label and any other value the second; age gets a unit suffix,
        // e.g. 8 becomes 8岁.
        tvStudentSex.setText(mCourseApplyDetailBean.getChildren_sex() == 1 ? "男" : "女");
        tvStudentAge.setText(mCourseApplyDetailBean.getChildren_age() + "岁");
        tvStudentPhone.setText(mCourseApplyDetailBean.getPhone());
        // Hour description and price each go into two views; the price gets a ￥ prefix, e.g. 200
        // shows as ￥200.
        tvCourseNum.setText(mCourseApplyDetailBean.getMe_hour_desc());
        tvCourseKsNum.setText(mCourseApplyDetailBean.getMe_hour_desc());

        tvCoursePrice.setText("￥" + mCourseApplyDetailBean.getMe_hour_money());
        tvCoursePayPrice.setText("￥" + mCourseApplyDetailBean.getMe_hour_money());

        tvCourseStartTime.setText(mCourseApplyDetailBean.getMe_hour_start_time());
        tvCourseEndTime.setText(mCourseApplyDetailBean.getMe_hour_end_time());
        // Status 1 shows the cancel and pay controls, the pay info block and the tip; status 2
        // shows only the paid label and its info block; any other status leaves visibilities as
        // they were.
        switch (mCourseApplyDetailBean.getStatus()) {
            case 1:
                //未支付
                tvCancleApply.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvPayFinish.setVisibility(View.GONE);
                llCoursePayInfo.setVisibility(View.VISIBLE);
                llCoursePayFinishInfo.setVisibility(View.GONE);
                llTip.setVisibility(View.VISIBLE);

                break;
            case 2:
                //已支付
                tvCancleApply.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvPayFinish.setVisibility(View.VISIBLE);
                llCoursePayInfo.setVisibility(View.GONE);
                llCoursePayFinishInfo.setVisibility(View.VISIBLE);
                llTip.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onApplyCancleSuccess() {
        finish();
    }

    /**
     * ACTION_CALL needs CALL_PHONE, which both callers check or obtain first; the number becomes a
     * tel: URI, e.g. tel:12345.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);//直接拨打电话
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initData already requested the detail; later ones,
        // such as returning from the pay screen, reload it so the status-driven controls update.
        if (isFrist) {
            isFrist = false;
        } else {
            presenter.getApplyDetail();
        }

    }
}
