/*
 * Shows a paged list of club activities for the school whose id comes in the launch intent, with
 * pull-to-refresh and pull-up loading, and opens a detail screen when an item is tapped. onCreate
 * sets up the title bar and list, then asks the presenter for page 1. The presenter answers
 * through fillData, which uses the shared page counter to decide whether to replace or extend
 * msgList. Refresh and load-more change that counter before each request, so it must still match
 * the request when its callback arrives.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.STActiveListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTCourseListContract;
import com.ixvera.hanchengeducation.presenter.news.MySTCourseListPresenter;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SheTuanActiveListActivity extends MultiStateActivity<MySTCourseListPresenter> implements MySTCourseListContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvMsg;
    private STActiveListAdapter msgAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    List<ActiveBeans> msgList = new ArrayList<>();
    /**
     * One-based page counter. fillData reads it to decide between replacing and appending, so it
     * must be updated before each presenter request.
     */
    int page = 1;
    String schoolId;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;

    @Override
    public void fillGradeDate(List<SelectGrade> homePage) {

    }

    @Override
    public void fillData(List<ActiveBeans> homePage) {
        try{
            // Page 1 adopts the returned list itself. Later pages build a fresh copy and extend
            // it, so the list the adapter currently holds is not changed in place. For example, 10
            // shown items plus 10 new ones give a new 20-item list.
            if (page == 1) {
                msgList = homePage;
            } else {
                msgList = new ArrayList<>(msgList);
                msgList.addAll(homePage);
            }
            // A null result on a later page makes addAll throw. The catch absorbs that, and the
            // adapter keeps its previous list.
            msgAdapter.setNewInstance(msgList);
        }catch (Exception e){}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRV();
        // Read after the views are set up and before the first request. It is null when the
        // activity is launched without the start helper.
        schoolId = getIntent().getStringExtra("schoolId");
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the loading animation at once rather than waiting for the response, then
                // requests the next page.
                refreshLayout.finishLoadMore();
                page++;
                presenter.getActiveList(schoolId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                // Resetting page to 1 makes fillData replace the list. The clearing here only
                // affects msgList until that response arrives.
                msgList = new ArrayList<>();
                presenter.getActiveList(schoolId, page);
            }
        });

        //空布局时只保留下拉刷新
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View inflated) {
                // When the empty view appears, pull-up loading is turned off and only
                // pull-to-refresh stays available.
                refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            }
        });
        presenter.getActiveList(schoolId, page);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRV() {
        msgAdapter = new STActiveListAdapter();
        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen opens only when isFastDoubleClick returns true. The tapped
                // item is cast to ActiveBeans and its id is passed along with the fixed arguments
                // 1 and -1.
                if (Utils.isFastDoubleClick()) {
                    SheTuanCourseInfoActivity.start(context, ((ActiveBeans) adapter.getItem(position)).getId(), 1, -1);

                }
            }
        });

        rvMsg.setLayoutManager(new LinearLayoutManager(context));
        // Draws the divider drawable between rows, with the decoration built for a single column.
        final GridItemDecoration decoration = new GridItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        rvMsg.addItemDecoration(decoration);
        rvMsg.setAdapter(msgAdapter);
    }


    private int getType() {
        // Returns the "type" extra, or 0 when the intent has none.
        return getIntent().getIntExtra("type", 0);
    }

    private void initTitle() {
        titleBar.setTitle("社团活动");
        titleBar.setRightText("");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                // Back closes this screen, returning to whatever launched it.
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });

        titleBar.showLine(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_she_tuan_active_list;
    }

    @Override
    protected MySTCourseListPresenter initPresenter() {
        return new MySTCourseListPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Supplies the same loading layout whose empty-view listener is registered in onCreate.
        return loadingLayout;
    }

    public static void start(Activity context, String schoolId) {
        Intent intent = new Intent(context, SheTuanActiveListActivity.class);
        // Stores the id under the same key that onCreate reads back.
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }
}
