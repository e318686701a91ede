/*
 * Shows the after-sales summary for one payment order and lists its refund and
 * supplementary-payment records. initData reads the bill ID from the launching intent and asks
 * OrderRefundPresenter to fetch it. The presenter calls back onShowRefund with the header data and
 * onShowRefundList with an adapter. A click on an item asks the presenter for the record at that
 * position, then opens one of three screens chosen by the record's type and status.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_bj.OrderRefundBjActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_bj_detail.OrderRefundBjDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.base.SpecialAppManager;
import com.ym.ymbasic.netstatus.NetUtils;

public class OrderRefundActivity extends BaseActivity implements IOrderRefund {

    /**
     * Created in initPresenter with this activity as its view. initData calls it, so initPresenter
     * must have run first.
     */
    private OrderRefundPresenter presenter;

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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Bill ID read from the "PayOrderID" extra and sent to the server as bill_id.
     */
    private String mPayOrderID;
    /**
     * Held only so it can be forwarded as the "StudentInfo" extra when the supplementary-payment
     * screen opens.
     */
    private StudentInfoListBean.DataBean mStudentInfoBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_refund;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderRefundPresenter(this);
    }

    @Override
    public void initView() {
        SpecialAppManager.getInstance().addActivity(this);
        tvTitle.setText("售后");

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The layout manager is set here because onShowRefundList attaches the adapter later, and
        // a RecyclerView with no layout manager lays out no items.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The only hideLoading call in this class is in onShowRefund. The loading indicator
        // therefore stays until a successful response with data arrives.
        showLoading("加载中...");
        // The launching intent must carry an extras Bundle, because getExtras() returns null for
        // an intent without one. "StudentInfo" is cast to StudentInfoListBean.DataBean.
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        mPayOrderID = getIntent().getExtras().getString("PayOrderID");
        presenter.getOrderRefundDetail(mPayOrderID);
    }

    @Override
    public View getTitleView() {
        return llTitle;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return scrollView;
    }

    @Override
    public void onShowRefund(OrderRefundBean.DataDTO mOrderRefund) {
        hideLoading();
        tvUserName.setText(mOrderRefund.getUser_name());
        // Sex codes 0 and 1 both show icon_nan_h, and 2 shows icon_nv_h. Any other value leaves
        // the head image unchanged.
        switch (mOrderRefund.getSex()) {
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
        tvDate.setText(mOrderRefund.getMonth());
        tvPriceAll.setText(mOrderRefund.getBalance());
    }

    @Override
    public void onShowRefundList(OrderRefundAdapter adapter) {
        // The presenter calls this once, on its first successful response, and reuses the same
        // adapter afterwards.
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderRefundAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the presenter's list, which is the list the adapter was
                // built from.
                OrderRefundBean.DataDTO.ListDTO bean = presenter.getOrderRefundBean(position);
                // Type 1 records open the refund detail screen. Every other type is handled as a
                // supplementary payment.
                if (bean.getType() == 1) {//退款
                    Bundle bundle = new Bundle();
                    // The ID is turned into a String by concatenation, so id 42 becomes "42". The
                    // next screen takes RefundID as a String.
                    bundle.putString("RefundID", "" + bean.getId());
                    readyGo(OrderRefundDetailActivity.class, bundle);
                } else {//补缴
                    // Status 0 opens the payment screen, which also receives the student info. Any
                    // other status opens the supplementary-payment detail screen.
                    if (bean.getStatus() == 0) {//待支付，待办理
                        Bundle bundle = new Bundle();
                        bundle.putString("RefundID", "" + bean.getId());
                        bundle.putSerializable("StudentInfo", mStudentInfoBean);
                        readyGo(OrderRefundBjActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("RefundID", "" + bean.getId());
                        readyGo(OrderRefundBjDetailActivity.class, bundle);
                    }
                }


            }
        });
    }
}
