/*
 * Confirms a completed payment and offers the next steps for the same bill. The Intent from
 * OrderPayCodeActivity supplies the student, shown in the header, and the bill id, which the
 * discuss button passes on to OrderItemDiscussActivity with editing turned off. The back arrow
 * just closes this screen. The bottom back button first calls clear on SpecialAppManager, where
 * both payment screens registered themselves, and then finishes.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay_code;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_item_discuss.OrderItemDiscussActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.netstatus.NetUtils;

/**
 * 功能： 订单支付成功
 */

public class OrderPaySuccessActivity extends BaseActivity implements View.OnClickListener {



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
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    //总支付单id
    private String mPayOrderID;
    /**
     * Set from the extras in initData; read by the discuss button.
     */
    private StudentInfoListBean.DataBean mStudentInfoBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_pay_success;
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
    public void initView() {
        // Registered with the shared manager here and removed again in onDestroy.
        SpecialAppManager.getInstance().addActivity(this);
        tvTitle.setText("支付成功");
        // All three views share this activity's onClick, which tells them apart by view id.
        llLeft.setOnClickListener(this);
        tvDiscuss.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Needs the extras StudentInfo and PayOrderID, which OrderPayCodeActivity supplies when
        // the status is paid.
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        tvUserName.setText(mStudentInfoBean.getUser_name());
        tvUserGradle.setText(mStudentInfoBean.getGrade() + "." + mStudentInfoBean.getSchool_class_name());
        tvUserSchool.setText(mStudentInfoBean.getSchool());
        // Same avatar mapping as the pay code screen: 0 and 1 use icon_nan_h, 2 uses icon_nv_h,
        // and any other code keeps the layout image.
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_back:
                // Calls clear on the manager that both payment screens registered with, then
                // finishes this screen.
                SpecialAppManager.getInstance().clear();
                finish();
                break;
            case R.id.tv_discuss:
                //去留言
                Intent mIntent = new Intent(OrderPaySuccessActivity.this, OrderItemDiscussActivity.class);
                // The bill id goes on as text, and isCanDiscussEdit false opens the discussion
                // with editing turned off.
                mIntent.putExtra("PayOrderID", mPayOrderID + "");
                mIntent.putExtra("isCanDiscussEdit", false);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in initView.
        SpecialAppManager.getInstance().removeActivity(this);
    }
}
