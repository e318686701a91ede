/*
 * Shows a paged list of videos for the school whose id arrives in the starting Intent. onCreate
 * sets up the title bar, the list and the refresh layout, then asks the presenter for page 1.
 * Pull-to-refresh resets the page to 1 and load-more increments it; the presenter returns each
 * page through fillData, which replaces the list on page 1 and appends on later pages. Tapping an
 * item opens VideoPlayActivity with that item's url and pic.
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
import com.ixvera.hanchengeducation.adapter.news.SchoolVideoListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.SchoolVideoBean;
import com.ixvera.hanchengeducation.contract.news.SchoolVideosContract;
import com.ixvera.hanchengeducation.presenter.news.SchoolVideosPresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园视频
 */

public class SchoolVideoActivity extends MultiStateActivity<SchoolVideosPresenter> implements SchoolVideosContract.View {

    /**
     * These view fields are filled by SchoolVideoActivity_ViewBinding and set to null again by its
     * unbind.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout loading;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * id is the school id read from the "schoolId" extra; page is the page last requested,
     * starting at 1; videoList is the list shown by the adapter and read by item clicks.
     */
    String id;
    int page =1;
    List<SchoolVideoBean> videoList = new ArrayList<>();
    SchoolVideoListAdapter schoolVideoListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initList();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed right away, before the request returns; the
                // page is then advanced, for example from 2 to 3, and requested.
                refreshLayout.finishLoadMore();
                page =page+1;
                presenter.getData(id,page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting page to 1 makes fillData replace the list instead of appending to it.
                page =1;
                presenter.getData(id,page);
            }
        });
        // Once the empty view appears, load-more is switched off while refresh stays on, so the
        // user can still pull down to ask again.
        loading.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View inflated) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
        });
        // getStringExtra returns null if the activity was started without the extra; the value is
        // passed unchanged to every request.
        id =getIntent().getStringExtra("schoolId");
        presenter.getData(id,page);
    }

    private void initList() {
        schoolVideoListAdapter = new SchoolVideoListAdapter();
        schoolVideoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes videoList, which works because fillData hands the adapter
                // that same list.
                VideoPlayActivity.start(SchoolVideoActivity.this,
                        videoList.get(position).getUrl(),videoList.get(position).getPic());
            }
        });
        rv_msg.setLayoutManager(new LinearLayoutManager(context));
        rv_msg.setAdapter(schoolVideoListAdapter);
    }

    private void initTitleBar() {
        titleBar.setTitle("学校视频");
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
    protected SchoolVideosPresenter initPresenter() {
        return new SchoolVideosPresenter(this.context);
    }
    /**
     * Puts the school id under the key that onCreate reads.
     */
    public static void start(Activity context,String schoolId) {
        Intent intent = new Intent(context, SchoolVideoActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loading;
    }

    @Override
    public void fillData(List<SchoolVideoBean> homePage) {
        // On page 1 the returned list replaces the current one; on later pages it is appended, so
        // 10 items already shown plus 10 from page 2 give 20.
        if (page == 1){
            videoList =homePage;
        }else {
            videoList.addAll(homePage);
        }
        // The adapter is given the whole accumulated list each time and then redraws it.
        schoolVideoListAdapter.setNewInstance(videoList);
        schoolVideoListAdapter.notifyDataSetChanged();;
    }
}
