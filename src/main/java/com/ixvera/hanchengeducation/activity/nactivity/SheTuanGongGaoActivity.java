/*
 * Shows a paged list of club announcements for the school whose id arrives in the "schoolId"
 * extra. onCreate wires up the title bar, the list and the pull gestures, then asks the presenter
 * for page 1. The presenter answers through fillData, which reads the shared page field to decide
 * whether to replace msgList or extend it. Pull-to-refresh resets page to 1 and load-more
 * increments it before each request. Tapping a row opens that row's detail screen.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.STGongGaoListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTCourseListContract;
import com.ixvera.hanchengeducation.presenter.news.MySTCourseListPresenter;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SheTuanGongGaoActivity extends MultiStateActivity<MySTCourseListPresenter> implements MySTCourseListContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;

    private STGongGaoListAdapter msgAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvMsg;

    /**
     * Rows currently handed to the adapter. Each fillData assigns a new list object here rather
     * than mutating the one the adapter already holds.
     */
    List<ActiveBeans> msgList = new ArrayList<>();

    /**
     * One-based number of the most recently requested page; fillData relies on it matching the
     * response being delivered.
     */
    int page = 1;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    String schoolId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_she_tuan_gong_gao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity was started without the extra; it is passed unchanged to
        // every announcement request.
        schoolId = getIntent().getStringExtra("schoolId");
        initTitle();
        initRV();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed at once, not when data arrives, and then the
                // next page is requested, e.g. page 1 becomes 2.
                refreshLayout.finishLoadMore();
                page = page + 1;
                presenter.getGongGaoList(schoolId, page);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Restarting at page 1 makes fillData replace the list with the response; clearing
                // msgList here only drops the old rows early.
                page = 1;
                msgList = new ArrayList<>();
                presenter.getGongGaoList(schoolId, page);
            }
        });
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {

            @Override
            public void onInflate(View inflated) {
                // Once the empty view has been inflated, paging is switched off and only
                // pull-to-refresh remains to retry.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
        });
        // The initial request always uses page 1, because no gesture has changed the page yet.
        presenter.getGongGaoList(schoolId, page);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initRV() {
        msgAdapter = new STGongGaoListAdapter();
        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen opens only when Utils.isFastDoubleClick() returns true. It
                // receives the row's id together with 3 and -1, whereas the club list screen
                // passes 2.
                if (Utils.isFastDoubleClick()) {
                    SheTuanCourseInfoActivity.start(context, ((ActiveBeans) adapter.getItem(position)).getId(), 3,-1);
                }
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(context));
        rvMsg.setAdapter(msgAdapter);
    }

    private int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    private void initTitle() {
        titleBar.setTitle("社团公告");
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
    protected MySTCourseListPresenter initPresenter() {
        return new MySTCourseListPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }


    /**
     * Grade data is not used on this screen; the method exists only because the shared contract
     * requires it.
     */
    @Override
    public void fillGradeDate(List<SelectGrade> list) {

    }

    @Override
    public void fillData(List<ActiveBeans> homePage) {
        try {
            // Example: with 10 rows already shown, a page-2 response of 10 rows is copied into a
            // new list of 20, while any page-1 response replaces everything.
            if (page == 1) {
                msgList = homePage;
            } else {
                msgList = new ArrayList<>(msgList);
                msgList.addAll(homePage);
            }
            // If an exception is thrown before this call, it is swallowed and the adapter keeps
            // showing the previous rows.
            msgAdapter.setNewInstance(msgList);
        } catch (Exception e) {
        }
    }

    /**
     * Only the schoolId extra is set here, so getType() would return its default of 0.
     */
    public static void start(Activity context, String schoolId) {
        Intent intent = new Intent(context, SheTuanGongGaoActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

}
