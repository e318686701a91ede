/*
 * Shows one refund or extra-payment record, fetched by its refund id. initData reads the RefundID
 * extra into mRefundID and then calls getRefundDetail, which posts that id to the refund-detail
 * endpoint. The order matters because the request body is built from that field. On a success
 * response the callback fills the money header and hands the returned records to a RefundKQAdapter
 * for the list. Failed or rejected requests leave the screen as the layout drew it.
 */
package com.ixvera.hanchengeducation.new_version.activity.refund_kq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.netstatus.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class RefundKQActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_money_status)
    ImageView ivMoneyStatus;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_money1_num)
    TextView tvMoney1Num;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money2_num)
    TextView tvMoney2Num;

    @BindView(R.id.ll_price_refund)
    LinearLayout llPriceRefund;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Filled from the intent in initData and sent as refund_id.
     */
    private String mRefundID;
    /**
     * Shared helper from OkHttpHelper.getInstance(), used for the single detail request.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_refund_kq;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("考勤更改详情");
        // The adapter is attached only when the detail response arrives, so the list stays empty
        // until then.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // Must run before getRefundDetail, since the request reads mRefundID.
        mRefundID = getIntent().getExtras().getString("RefundID");
        getRefundDetail();
    }

    private void getRefundDetail() {
        String url = MyHttp.RefundDetailUrl;

        Map<String, String> map = new HashMap<>();
        map.put("refund_id", mRefundID);

        // The response is parsed into OrderRefundDetailBean. onRequestBefore, onFailure and
        // onError are empty, so a network or server error shows nothing and nothing retries.
        okHttpHelper.post(url, map, new BaseCallback<OrderRefundDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, OrderRefundDetailBean orderRefundDetailBean) {
                // Only code "1" with non-null data updates the UI; any other code is ignored.
                if (orderRefundDetailBean.getCode().equals("1")) {
                    if (orderRefundDetailBean.getData() != null) {

                        int type = orderRefundDetailBean.getData().getType();
                        // type picks the sign and styling: for money 50, type 1 shows "-50元" and
                        // type 2 shows "+50元". Any other type leaves the icon, background, label
                        // and first amount at their layout defaults.
                        switch (type) {
                            case 1:
                                //退款
                                ivMoneyStatus.setImageResource(R.mipmap.tuijiang);
                                llPriceRefund.setBackgroundResource(R.drawable.shape_refund_blue_n);
                                tvMoney1Num.setText("-" + orderRefundDetailBean.getData().getMoney() + "元");
                                tvPriceName.setText("计算退费金额");

                                break;
                            case 2:
                                //补费
                                ivMoneyStatus.setImageResource(R.mipmap.busheng);
                                llPriceRefund.setBackgroundResource(R.drawable.shape__circle_fd8b30);
                                tvMoney1Num.setText("+" + orderRefundDetailBean.getData().getMoney() + "元");
                                tvPriceName.setText("计算补缴费用");

                                break;
                        }
                        // The second amount is shown unsigned whatever the type, e.g. "50元".
                        tvMoney2Num.setText(orderRefundDetailBean.getData().getMoney() + "元");


                        List<OrderRefundDetailBean.DataDTO.RecordDTO> recordDTOS = orderRefundDetailBean.getData().getRecord();

                        // A new adapter is built from the returned records on each successful
                        // response.
                        RefundKQAdapter refundKQAdapter = new RefundKQAdapter(recordDTOS);
                        recyclerview.setAdapter(refundKQAdapter);

                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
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

    /**
     * No loading target is supplied for this screen.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
