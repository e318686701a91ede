/*
 * Shows the review screen for one paid order. It reads the order id and an editable flag from the
 * launching intent, passes both to the presenter, and shows the adapter and saved answers that
 * come back through the IOrderItemDiscuss callbacks. The editable flag is shared state. When it is
 * false, the submit button is hidden, the text box is locked, and the yes/no toggles stop
 * responding. The yes/no answer is kept in isHabeSf and is sent with the trimmed comment text when
 * submit is tapped. Star taps and per-row text from the adapter go on to the presenter, and a
 * success callback closes the screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

import java.util.List;

public class OrderItemDiscussActivity extends BaseActivity implements IOrderItemDiscuss {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_sf_yes)
    ImageView ivSfYes;
    @BindView(R.id.ll_sf_yes)
    LinearLayout llSfYes;
    @BindView(R.id.iv_sf_no)
    ImageView ivSfNo;
    @BindView(R.id.ll_sf_no)
    LinearLayout llSfNo;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.et_discuss)
    EditText etDiscuss;
    @BindView(R.id.tv_name)
    TextView tvName;
    private OrderItemDiscussPresenter presenter;
    /**
     * Starts true and is overwritten in initData; the yes/no click handlers read it at tap time,
     * so they follow the value taken from the intent.
     */
    private boolean misCanDiscussEdit = true;
    /**
     * Yes/no answer sent on submit: "0" until a choice is tapped, "1" after tapping yes, "2" after
     * tapping no.
     */
    private String isHabeSf="0";
    private String mPayOrderID;

    @Override
    public void initPresenter() {
        // The activity hands itself to the presenter as its IOrderItemDiscuss callbacks.
        presenter = new OrderItemDiscussPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("课程评价");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A vertical list holds one review row for each entry of the adapter.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        tvDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so surrounding whitespace is not submitted; the current yes/no value is
                // sent alongside it.
                String discuss=etDiscuss.getText().toString().trim();
                presenter.onDiscuss(isHabeSf,discuss);
            }
        });

        llSfNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In read-only mode the tap is ignored, so the icons and isHabeSf keep their
                // current state.
                if(misCanDiscussEdit){
                    isHabeSf="2";
                    // The xuanz2 image marks the selected option and xuanz the other, the same
                    // pairing that onShowSfDetail uses.
                    ivSfNo.setImageResource(R.drawable.xuanz2);
                    ivSfYes.setImageResource(R.drawable.xuanz);
                }

            }
        });
        llSfYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(misCanDiscussEdit){
                    isHabeSf="1";
                    ivSfNo.setImageResource(R.drawable.xuanz);
                    ivSfYes.setImageResource(R.drawable.xuanz2);
                }

            }
        });
    }

    @Override
    public void initData() {
        mPayOrderID=getIntent().getExtras().getString("PayOrderID");
        // Bundle.getBoolean returns false when the key is absent, which puts the screen into
        // read-only mode.
        misCanDiscussEdit=getIntent().getExtras().getBoolean("isCanDiscussEdit");
        presenter.init(mPayOrderID,misCanDiscussEdit);
        // Editable mode shows the submit button and enables typing; read-only hides the button and
        // disables the box, leaving only text written by onShowSfDetail.
        if(misCanDiscussEdit){
            tvDiscuss.setVisibility(View.VISIBLE);
            etDiscuss.setEnabled(true);
        }else{
            tvDiscuss.setVisibility(View.GONE);
            etDiscuss.setEnabled(false);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_item_discuss;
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onShowOrderDetail(List<OrderDiscussDetailBean.DataDTO> mOrderDiscussList) {

    }

    @Override
    public void onShowOrderDiscuss(OrderItemDiscussAdapter mOrderItemDiscussAdapter) {
        // The adapter is attached first, then its listener; star taps are forwarded only when the
        // row reports isCanClick true, so taps in read-only rows never reach the presenter, while
        // text changes are always forwarded.
        recyclerview.setAdapter(mOrderItemDiscussAdapter);
        mOrderItemDiscussAdapter.setOnItemClickListener(new OrderItemDiscussAdapter.OnItemClickListener() {
            @Override
            public void onKcpjClick(int position, int start,boolean isCanClick) {
                if(isCanClick){
                    presenter.onKcpjClick(position,start);
                }
            }

            @Override
            public void onJspjClick(int position, int start,boolean isCanClick) {
                if(isCanClick){
                    presenter.onJspjClick(position,start);
                }
            }

            @Override
            public void onDiscussInput(int position, String discuss) {
                presenter.onDiscussInput(position,discuss);
            }
        });
    }

    @Override
    public void onDiscussSuccess() {
        // Success handling is simply closing the screen; nothing on it is reset first.
        finish();
    }

    @Override
    public void onShowSfDetail(String is_collect, String instructions) {
        // Each known code sets both icons: "1" highlights yes, "2" highlights no, "0" clears both;
        // any other code leaves the icons as they were. The saved text is written to the text box
        // in every case.
        switch(is_collect){
            case "1":
                ivSfNo.setImageResource(R.drawable.xuanz);
                ivSfYes.setImageResource(R.drawable.xuanz2);
                break;
            case "0":
                ivSfNo.setImageResource(R.drawable.xuanz);
                ivSfYes.setImageResource(R.drawable.xuanz);
                break;
            case "2":
                ivSfNo.setImageResource(R.drawable.xuanz2);
                ivSfYes.setImageResource(R.drawable.xuanz);
                break;
        }
        etDiscuss.setText(instructions);
    }
}
