/*
 * Shows one supplementary-payment order and lets the user choose a pay method before moving on to
 * a payment screen. initData reads the refund ID and student info from the launching intent and
 * asks the presenter to load the order. The presenter answers through onShowRefundDetail, which
 * fills the views and stores the order. The pay button and the click handlers read the fields
 * those two steps set.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_bj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_pay_code_bj.OrderPayCodeBjActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;
import com.ixvera.hanchengeducation.new_version.activity.refund_kq.RefundKQActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.netstatus.NetUtils;

public class OrderRefundBjActivity extends BaseActivity implements IOrderRefundBj {

    /**
     * Created in initPresenter and used by initData, so initPresenter must run first or
     * presenter.init fails with a null reference.
     */
    private OrderRefundBjPresenter presenter;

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
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_zfb)
    LinearLayout llPayZfb;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv_wx_check)
    ImageView ivWxCheck;
    @BindView(R.id.iv_zfb_check)
    ImageView ivZfbCheck;
    @BindView(R.id.tv_shsm)
    TextView tvShsm;
    @BindView(R.id.tv_bj_no)
    TextView tvBjNo;
    @BindView(R.id.tv_kq)
    TextView tvKq;

    /**
     * Read from the launching intent in initData; also forwarded to RefundKQActivity when the user
     * taps tvKq.
     */
    private String mRefundID;

    /**
     * Stays "0" until the user taps a pay row, so paying without a choice sends "0".
     */
    private String mPayType = "0";//支付方式，0 微信，1支付宝
    /**
     * Null until onShowRefundDetail runs; the pay button does nothing while it is null.
     */
    private OrderRefundDetailBean.DataDTO mRefundOrder;

    private String mChildrenID = "";
    private StudentInfoListBean.DataBean mStudentInfoBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_refund_bj;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderRefundBjPresenter(this);
    }

    @Override
    public void initView() {
        // Registers this activity with the shared SpecialAppManager singleton.
        SpecialAppManager.getInstance().addActivity(this);
        tvTitle.setText("补缴详情");

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The two pay rows act as a pair: each one sets mPayType and shows only its own check
        // mark.
        llPayWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayType = "0";
                ivWxCheck.setVisibility(View.VISIBLE);
                ivZfbCheck.setVisibility(View.GONE);
            }
        });
        llPayZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayType = "1";
                ivWxCheck.setVisibility(View.GONE);
                ivZfbCheck.setVisibility(View.VISIBLE);
            }
        });

        llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a tap that comes before the order has loaded from reading a null order.
                if (mRefundOrder == null) {
                    return;
                }
                Intent intent = new Intent(OrderRefundBjActivity.this, OrderPayCodeBjActivity.class);
                intent.putExtra("PayType", mPayType);
                // Concatenating with "" turns the id into a String extra, and the same is done for
                // the refund number below.
                intent.putExtra("PayOrderID", "" + mRefundOrder.getId());
                // Passes on the same student object that was received in initData, or null if none
                // was sent.
                intent.putExtra("StudentInfo", mStudentInfoBean);
                intent.putExtra("PayRefundNO", "" + mRefundOrder.getRefund_num());
                startActivity(intent);
            }
        });

        tvKq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("RefundID", mRefundID);
                readyGo(RefundKQActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // getExtras() must not be null, so launching this activity without extras throws here.
        mRefundID = getIntent().getExtras().getString("RefundID");
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        // Starts the load; the result comes back later through onShowRefundDetail.
        presenter.init(mRefundID);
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onShowRefundDetail(OrderRefundDetailBean.DataDTO mRefundOrder) {

        // Saved before the views are filled so the pay button can use it from then on.
        this.mRefundOrder = mRefundOrder;
        tvUserName.setText(mRefundOrder.getUser_name());
        // Codes 0 and 1 get the same head icon and 2 gets the other one; any other value leaves
        // ivHead unchanged.
        switch (mRefundOrder.getSex()) {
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
        tvDate.setText(mRefundOrder.getMonth());
        tvPriceAll.setText(mRefundOrder.getMoney());
        tvShsm.setText(mRefundOrder.getIllustrate());
        tvBjNo.setText(mRefundOrder.getRefund_num());
    }


}
