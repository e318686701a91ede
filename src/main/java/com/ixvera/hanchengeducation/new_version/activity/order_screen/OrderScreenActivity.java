/*
 * Shows a pull-to-refresh, load-more list of one student's orders, either as filter results or as
 * an order search. The mode comes from the "Type" extra. initData reads the student, date range
 * and type from the intent and hands them to the presenter, which loads page 1. The presenter then
 * calls back: onGetOrderSuccess stops the spinners, onShowOrder delivers the adapter on the first
 * successful load, and showEmptyLayout is called when no orders are held. Row taps look the order
 * up through the presenter by position and open the detail, discussion or refund screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_screen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_detail.OrderDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_item_discuss.OrderItemDiscussActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund.OrderRefundActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderAdapter;
import com.ixvera.hanchengeducation.new_version.fragment.order.OrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.ymbasic.netstatus.NetUtils;

public class OrderScreenActivity extends BaseActivity implements IOrderScreen {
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
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Only the exact value "Screen" selects filter-results mode with the search bar hidden; any
     * other value shows the search bar.
     */
    private String mScreenType;
    private String mDateStart;
    private String mDateEnd;
    /**
     * Created in initPresenter. The listeners set in initView and the first load in initData all
     * call it, so it must exist before they run.
     */
    private OrderScreenPresenter presenter;
    /**
     * Passed to the presenter, which takes the children_id from it, and forwarded to the detail
     * and refund screens.
     */
    private StudentInfoListBean.DataBean mStudentInfoBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_screen;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initPresenter() {
        presenter = new OrderScreenPresenter(this);
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-down asks the presenter for page 1 again, replacing the list. Load-more asks for
        // the next page and appends to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getOrderList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getOrderList(false);
            }
        });

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The trimmed text becomes the presenter's search filter, and the list reloads from page
        // 1.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = etSearch.getText().toString().trim();
                presenter.onSearch(search);
            }
        });
    }

    @Override
    public void initData() {
        // Expects the intent to carry an extras bundle, and "Type" must be non-null because
        // initData calls equals on it below.
        mStudentInfoBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        mDateStart = getIntent().getExtras().getString("DateStart");
        mDateEnd = getIntent().getExtras().getString("DateEnd");
        mScreenType = getIntent().getExtras().getString("Type");
        // In filter mode the title reads "筛选结果" and search is hidden; otherwise the title reads
        // "订单搜索" and search is shown.
        if(mScreenType.equals("Screen")){
            tvTitle.setText("筛选结果");
            llSearch.setVisibility(View.GONE);
        }else{
            tvTitle.setText("订单搜索");
            llSearch.setVisibility(View.VISIBLE);
        }
        // Starts the first page request.
        presenter.init(mStudentInfoBean,mDateStart,mDateEnd);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    /**
     * The loading and empty views are shown over the refresh layout.
     */
    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    /**
     * The presenter also calls this on failure, so both the refresh and load-more spinners are
     * always stopped, whichever gesture started the request.
     */
    @Override
    public void onGetOrderSuccess() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onShowOrder(OrderAdapter adapter) {
        // Only reached once per presenter. Later pages reuse this adapter through
        // notifyDataSetChanged, so the click listener is set once.
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the presenter's list, which is the same list the adapter
                // displays.
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(OrderScreenActivity.this, OrderDetailActivity.class);
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("StudentInfo", mStudentInfoBean);
                startActivity(intent);
            }

            // Opens the discussion screen read-only. The order id is sent as a string by
            // concatenating it with "".
            @Override
            public void onItemDiscussSeeClick(int position) {
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(OrderScreenActivity.this, OrderItemDiscussActivity.class);
                intent.putExtra("PayOrderID",""+orderBean.getId());
                intent.putExtra("isCanDiscussEdit",false);
                startActivity(intent);
            }

            // Opens the same discussion screen, but with isCanDiscussEdit true, so editing is
            // allowed.
            @Override
            public void onItemDiscussClick(int position) {
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(OrderScreenActivity.this, OrderItemDiscussActivity.class);
                intent.putExtra("PayOrderID",""+orderBean.getId());
                intent.putExtra("isCanDiscussEdit",true);
                startActivity(intent);
            }

            // Opens the refund screen for this order, also passing the student.
            @Override
            public void onItemShClick(int position) {
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(OrderScreenActivity.this, OrderRefundActivity.class);
                intent.putExtra("PayOrderID",""+orderBean.getId());
                intent.putExtra("StudentInfo", mStudentInfoBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        // Shows the empty placeholder image with a blank message.
        showEmpty("",R.drawable.kong3);
    }
}
