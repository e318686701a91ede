/*
 * Lists the current user's signed-up activities page by page, with pull-to-refresh and load-more.
 * Each request passes the user id and page to presenter.getData, and the presenter returns the
 * page through fillData. fillData starts over on page 1 and otherwise appends, then hands the
 * adapter a new list. Tapping a row opens course info for that row's id.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.MySTActiveListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTActiveListContract;
import com.ixvera.hanchengeducation.presenter.news.MySTActiveListPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我报名的活动
 */
public class MySTActiveListActivity extends MultiStateActivity<MySTActiveListPresenter> implements MySTActiveListContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private final MySTActiveListAdapter adapter = new MySTActiveListAdapter();
    /**
     * Mirrors what the adapter shows, because the click handler indexes into it by adapter
     * position.
     */
    List<ActiveBeans> msgList = new ArrayList<>();
    /**
     * Page numbers start at 1; load-more raises the number before it sends the request.
     */
    int page = 1;
    String uid;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MySTActiveListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_she_tuan_active_list;
    }

    @Override
    protected MySTActiveListPresenter initPresenter() {
        return new MySTActiveListPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("我的活动");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
        // Depends on msgList and the adapter holding the same items in the same order. The 1 and
        // -1 are passed through unchanged.
        adapter.setOnItemClickListener((a, view, position) -> SheTuanCourseInfoActivity.start(context, msgList.get(position).getId(), 1, -1));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        // Read once in onCreate; the user id is turned into a string for every later request.
        uid = UserInfoUtils.getUserInfo(context).getUserId() + "";
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed right away rather than when the data arrives.
                refreshLayout.finishLoadMore();
                page++;
                presenter.getData(uid, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Setting page back to 1 makes fillData replace the list instead of appending.
                page = 1;
                presenter.getData(uid, page);
            }
        });
        presenter.getData(uid, page);
    }

    @Override
    public void fillData(List<ActiveBeans> list) {
        // fillData reads page when the response arrives, so page 1 means a first load or a
        // refresh. The adapter gets a new list each time; for example, page 2 with 10 existing
        // rows and 10 new ones yields a new 20-row list.
        msgList = page == 1 ? new ArrayList<>() : new ArrayList<>(msgList);
        // list must not be null, because addAll throws on null.
        msgList.addAll(list);
        adapter.setNewInstance(msgList);
    }
}
