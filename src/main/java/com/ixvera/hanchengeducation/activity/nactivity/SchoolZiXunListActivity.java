/*
 * Shows a paged list of news items for one school, with the school id read from the launching
 * intent and passed to the presenter as a string. onCreate sets up the title bar, the list and
 * pull-to-refresh, then requests page 1. Pull-to-refresh resets the page to 1 and load-more
 * advances it; both call presenter.getData. Results come back through fillData, which reads the
 * shared page counter to decide whether to replace the list or append to it. Tapping a row opens
 * the detail screen for that item's id.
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
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolZiXunListContract;
import com.ixvera.hanchengeducation.presenter.news.SchoolZiXunListPresenter;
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

/**
 * @Description: 学校资讯列表
 */
public class SchoolZiXunListActivity extends MultiStateActivity<SchoolZiXunListPresenter> implements SchoolZiXunListContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvMsg;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private IndexZixunListAdapter msgAdapter;
    /**
     * The list given to the adapter; fillData installs a new list rather than changing the one the
     * adapter already holds.
     */
    List<ZixunBeans> msgList = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds -1 when the intent has no "schoolId" extra, as happens with the no-argument start.
     */
    int schoolId;
    /**
     * 1-based page counter shared with fillData, so it must be set before each getData call for
     * the result to be placed correctly.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schoolId = getIntent().getIntExtra("schoolId",-1);
        initTitle();
        initRV();

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the first page, page becomes 2 and fillData appends the result instead of
                // replacing the list.
                page = page + 1;
                presenter.getData("" + schoolId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A new empty list is assigned here, but the adapter keeps showing the old rows
                // until fillData hands it page 1.
                msgList = new ArrayList<>();
                presenter.getData("" + schoolId, page);
            }
        });
        // When the empty view appears, load-more is turned off so that pull-to-refresh is the only
        // way to fetch again.
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View inflated) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
        });
        // First request; page is still 1 here.
        presenter.getData("" + schoolId, page);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRV() {
        msgAdapter = new IndexZixunListAdapter(R.layout.item_search_zixun,msgList);

        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    // The adapter item is cast to ZixunBeans, and its id is passed to the detail
                    // screen as a string.
                    ZiXunDetailActivity.start(SchoolZiXunListActivity.this.context, "" + ((ZixunBeans) adapter.getItem(position)).getId());
                }
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(context));
        // Adds a divider drawn from R.drawable.divider between the vertical rows.
        GridItemDecoration decoration = new GridItemDecoration(context, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        rvMsg.addItemDecoration(decoration);
        rvMsg.setAdapter(msgAdapter);
    }

    /**
     * 从别的activity接收参数
     *
     * @param context
     */
    public static void start(Activity context,int schoolId) {
        Intent intent = new Intent(context, SchoolZiXunListActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("schoolId",schoolId);
        context.startActivity(intent);
    }

    private int getType(){
        return getIntent().getIntExtra("type",0);
    }
    private void initTitle() {
        titleBar.setTitle("学校资讯动态");
        titleBar.setRightText("");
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
        titleBar.showLine(false);
    }

    @Override
    protected SchoolZiXunListPresenter initPresenter() {
        return new SchoolZiXunListPresenter(this.context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_zi_xun_list;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }


    public static void start(Activity context) {
        Intent intent = new Intent(context, SchoolZiXunListActivity.class);
        // No schoolId extra is set, so onCreate reads -1. SINGLE_TOP reuses the instance if it is
        // already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void fillData(List<ZixunBeans> homePage) {
        // Both indicators are stopped, whichever request this result answers.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        try {
            // Page 1 replaces the list outright. For a later page, the current rows are copied
            // into a new ArrayList and the new rows are appended; for example, 10 shown plus 10
            // received gives 20. setNewInstance then hands that list to the adapter.
            if (page == 1) {
                msgList = homePage;
            } else {
                msgList = new ArrayList<>(msgList);
                msgList.addAll(homePage);
            }
            msgAdapter.setNewInstance(msgList);
        } catch (Exception e) {

        }
    }
}
