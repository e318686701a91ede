/*
 * Shows one refund's details, identified by a refund ID taken from the launching intent.
 * initPresenter binds an OrderRefundDetailPresenter to this activity, and initData passes it the
 * ID. The presenter calls onShowRefundDetail once a successful response with data arrives, and
 * that method fills the bound views. The ID stays in mRefundID so the tv_kq link can forward it to
 * RefundKQActivity.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.refund_kq.RefundKQActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

public class OrderRefundDetailActivity extends BaseActivity implements IOrderRefundDetail {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_kq)
    TextView tvKq;
    @BindView(R.id.tv_price_refund)
    TextView tvPriceRefund;
    @BindView(R.id.tv_shsm)
    TextView tvShsm;
    @BindView(R.id.tv_refund_path)
    TextView tvRefundPath;
    @BindView(R.id.tv_refund_date)
    TextView tvRefundDate;
    @BindView(R.id.tv_refund_no)
    TextView tvRefundNo;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;

    /**
     * Built in initPresenter and used in initData, so it must be created first or init runs on
     * null.
     */
    private OrderRefundDetailPresenter presenter;
    /**
     * Set in initData; the tv_kq click handler reads it, forwarding null if clicked before
     * initData.
     */
    private String mRefundID;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_refund_detail;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initPresenter() {
        presenter = new OrderRefundDetailPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("退费详情");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Passes the refund ID on under the same RefundID key this screen reads from its own
        // intent.
        tvKq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("RefundID",mRefundID);
                readyGo(RefundKQActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The launching intent must carry extras; otherwise getExtras returns null and this line
        // throws.
        mRefundID = getIntent().getExtras().getString("RefundID");
        presenter.init(mRefundID);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onShowRefundDetail(OrderRefundDetailBean.DataDTO bean) {
        tvUserName.setText(bean.getUser_name());
        // Codes 0 and 1 pick the male avatar and 2 the female one; any other value keeps the
        // layout's image.
        switch (bean.getSex()){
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
        tvDate.setText(bean.getMonth());

        // The amount is shown exactly as the bean returns it, with no formatting.
        tvPriceRefund.setText(bean.getMoney());
        tvShsm.setText(bean.getIllustrate());

        tvRefundDate.setText(bean.getRefund_time());
        tvRefundNo.setText(bean.getRefund_num());
        // The refund path text is shown as received, with no mapping from codes.
        tvRefundPath.setText(bean.getRefund_path());
        // Status 1 means the refund has arrived and is shown in green on the arrived background;
        // any other value, such as 0, shows in progress in orange.
        if(bean.getStatus()==1){
            tvRefundStatus.setText("已到账");
            tvRefundStatus.setBackgroundResource(R.drawable.bg_order_refund_dz);
            tvRefundStatus.setTextColor(Color.parseColor("#35a991"));
        }else {
            tvRefundStatus.setText("进行中");
            tvRefundStatus.setBackgroundResource(R.drawable.bg_order_refund_jxz);
            tvRefundStatus.setTextColor(Color.parseColor("#c57823"));
        }
    }
}
