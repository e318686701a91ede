/*
 * Shows one tab of a paged order list for a given order status and child, handing all loading to
 * OrderPresenter and acting as its IOrder view callback. The status and child id come in through
 * the fragment arguments. initPresenter starts the first load, and pull-to-refresh and load-more
 * ask the presenter for page one or the next page. The presenter hands back an adapter once and
 * later updates it in place. A sticky OrderStudentEvent switches the child and reloads, and item
 * taps read the clicked order from the presenter's list to open the detail, review or refund
 * screens.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order.OrderStudentEvent;
import com.ixvera.hanchengeducation.new_version.activity.order_detail.OrderDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_item_discuss.OrderItemDiscussActivity;
import com.ixvera.hanchengeducation.new_version.activity.order_refund.OrderRefundActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements IOrder {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String orderStatus;
    private OrderPresenter presenter;
    private OrderCanclePop mOrderCanclePop;
    /**
     * Child id sent to the server as children_id; it is replaced whenever an OrderStudentEvent
     * arrives.
     */
    private int mChildrenID;
    /**
     * Assigned only in onChangeStudent, so until such an event is received the detail and refund
     * screens get a null StudentInfo extra.
     */
    private StudentInfoListBean.DataBean mStudentInfoBean;

    public OrderFragment() {
    }

    /**
     * Values go into the arguments as well as the fields so that onCreate can read them back when
     * the system recreates the fragment through the empty constructor.
     */
    public OrderFragment(String orderStatus,int mChildrenID) {
        this.orderStatus = orderStatus;
        this.mChildrenID = mChildrenID;
        Bundle args = new Bundle();
        args.putString("OrderStatus", orderStatus);
        args.putInt("ChildrenID", mChildrenID);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderStatus = getArguments().getString("OrderStatus");
        mChildrenID = getArguments().getInt("ChildrenID");
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        presenter  =new OrderPresenter(this);
        // The loading view is hidden again by onGetOrderSuccess, which the presenter calls whether
        // the request succeeds or fails.
        showLoading("加载中...");
        presenter.initOrderStatus(orderStatus,mChildrenID);
        }

    @Override
    public void initView() {
        // The guard stops a repeated initView from registering twice, which EventBus rejects.
        // Registering also delivers any sticky OrderStudentEvent at once, and that handler calls
        // the presenter, so the presenter must already be set when this runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true resets to page 1 and replaces the list contents.
                presenter.getOrderList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false requests the next page and appends it to the list.
                presenter.getOrderList(false);
            }
        });
    }

    @Override
    public void onGetOrderSuccess() {
        hideLoading();
        // Both indicators are finished because this one callback ends refreshes and load-mores
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyLayout() {
        showEmpty("",R.drawable.kong3);
    }


    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_order;
    }




    @Override
    public void onShowOrder(OrderAdapter adapter) {
        // The presenter calls this only when it first creates the adapter, so the listener is
        // attached a single time.
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the presenter's list, which is the same list the adapter
                // displays.
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("StudentInfo",mStudentInfoBean);
                startActivity(intent);
            }

            @Override
            public void onItemDiscussSeeClick(int position) {
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(getActivity(), OrderItemDiscussActivity.class);
                // The order id is sent as a String, and the discuss screen opens read-only here
                // but editable in onItemDiscussClick.
                intent.putExtra("PayOrderID",orderBean.getId() + "");
                intent.putExtra("isCanDiscussEdit",false);
                startActivity(intent);
            }

            @Override
            public void onItemDiscussClick(int position) {
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(getActivity(), OrderItemDiscussActivity.class);
                intent.putExtra("PayOrderID",orderBean.getId() + "");
                intent.putExtra("isCanDiscussEdit",true);
                startActivity(intent);
            }

            @Override
            public void onItemShClick(int position) {
                OrderBean.DataDTOX.DataDTO orderBean = presenter.getOrderBean(position);
                Intent intent = new Intent(getActivity(), OrderRefundActivity.class);
                intent.putExtra("PayOrderID",orderBean.getId() +"");
                intent.putExtra("StudentInfo",mStudentInfoBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Because the subscription is sticky, a student chosen before this fragment registered is
     * still delivered on registration, and the list then reloads from page 1 for the new child.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChangeStudent(OrderStudentEvent event){
        mChildrenID = event.getmStudentInfoBean().getChildren_id();
        mStudentInfoBean = event.getmStudentInfoBean();
        presenter.initOrderStatus(orderStatus,mChildrenID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no events reach the fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads page 1, which drops any extra pages and picks up changes made in the
        // screens opened from this list.
        presenter.getOrderList(true);
    }
}
