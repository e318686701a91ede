/*
 * Shows the details of one supplementary payment, identified by a refund ID taken from the
 * launching intent. initPresenter creates an OrderRefundBjDetailPresenter bound to this activity,
 * and initData reads the ID and passes it to that presenter's init. onShowRefundDetail fills the
 * bound views from an OrderRefundDetailBean.DataDTO, the same record type the refund detail screen
 * uses. The ID is kept in mRefundID so the tv_kq link can forward it to RefundKQActivity.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_bj_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;
import com.ixvera.hanchengeducation.new_version.activity.refund_kq.RefundKQActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

public class OrderRefundBjDetailActivity extends BaseActivity implements IOrderRefundBjDetail {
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
    @BindView(R.id.tv_shsm)
    TextView tvShsm;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_bj_type)
    TextView tvBjType;
    @BindView(R.id.tv_bj_no)
    TextView tvBjNo;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Created in initPresenter and used by initData, so it must exist before initData runs or init
     * is called on null.
     */
    private OrderRefundBjDetailPresenter presenter;
    /**
     * Set in initData; the tv_kq click handler reads it, so a click before initData would forward
     * null.
     */
    private String mRefundID;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_refund_bj_detail;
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
        presenter = new OrderRefundBjDetailPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("补缴详情");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Forwards the same refund ID to RefundKQActivity under the key RefundID, the key this
        // screen itself reads.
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
        // The launching intent must carry extras, since getExtras returns null otherwise and this
        // line throws; a missing RefundID key yields a null ID.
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
        // Sex codes 0 and 1 both select the male avatar and 2 the female one; any other value
        // leaves the image as the layout set it.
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

        tvPriceAll.setText(bean.getMoney());
        tvShsm.setText(bean.getIllustrate());

        tvBjType.setText(bean.getPay_time());
        tvBjNo.setText(bean.getRefund_num());

        // Maps pay type codes as 0 WeChat, 1 Alipay, 4 UnionPay and 6 digital renminbi; any other
        // code, such as 2, leaves the text unchanged.
        switch (bean.getPay_type()){
            case 0:
                tvPayType.setText("微信");
                break;
            case 1:
                tvPayType.setText("支付宝");
                break;
            case 4:
                tvPayType.setText("银联");
                break;
            case 6:
                tvPayType.setText("数字人民币");
                break;
        }
        // Only status 1 reads as completed; every other value, including 0, shows pending payment.
        if(bean.getStatus()==1){
            tvStatus.setText("已完成");
        }else {
            tvStatus.setText("待支付");
        }
    }
}
