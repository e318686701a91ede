/*
 * Shows a paged list of wrong-answer questions for one question type, loaded through
 * WrongTopicListPresenter into a WrongListAdapter over the shared dataList. onCreate reads the
 * type id and title from the launch intent and sets up the adapter. onResume and pull-to-refresh
 * both reset to page 1 and reload, while load-more requests the next page. Every response arrives
 * in getWrongListSuccess, which either appends results or chooses between the empty view and the
 * end-of-data state.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.WrongListAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.ixvera.hanchengeducation.bean.WrongTopicListBean;
import com.ixvera.hanchengeducation.contract.WrongTopicListContract;
import com.ixvera.hanchengeducation.presenter.WrongTopicListPresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WrongTopicActivity extends MVPActivity<WrongTopicListPresenter> implements WrongTopicListContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private WrongListAdapter myAdapter;
    private String mTypeId;
    /**
     * Page size and 1-based page number sent with each request; page is advanced before a
     * load-more request and reset to 1 on refresh and on resume.
     */
    private int limit = 10;
    private int page = 1;

    private List<WrongTopicListBean.DataBean> dataList = new ArrayList<>();

    /**
     * Stores the title and type id under the keys title and type_id, which onCreate reads back.
     */
    public static void start(Context context, ExamBankBean item) {
        Intent intent = new Intent();
        intent.setClass(context, WrongTopicActivity.class);
        intent.putExtra("title", item.getApp_name());
        intent.putExtra("type_id", item.getId());
        context.startActivity(intent);
    }

    @Override
    protected WrongTopicListPresenter initPresenter() {
        return new WrongTopicListPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_wrong;
    }

    /**
     * Both indicators are finished whichever action started the request. A non-empty list is
     * appended. An empty one on page 1 clears the data and shows the empty layout; on a later page
     * it only marks no more data, e.g. limit 10 with page 3 returning nothing after two full
     * pages.
     */
    @Override
    public void getWrongListSuccess(List<WrongTopicListBean.DataBean> list) {
        new Gson().toJson(list);
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        } else {
            if (page == 1) {
                dataList.clear();
                myAdapter.setEmptyView(R.layout.view_overall_empty);
            } else {
                mSmartRefresh.setNoMoreData(true);
            }
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the bound views right after super.onCreate, so they must be bound by then; the first
     * load is left to onResume, which runs after this and needs the myAdapter created by
     * initAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        mTypeId = getIntent().getStringExtra("type_id");
        titleBar.setTitle(title);

        mSmartRefresh.setOnRefreshLoadMoreListener(new MyOnRefreshLoadMoreListener());
        titleBar.setChildViewClickListener(new MyTitleBarChildViewClickListener());

        initAdapter();
    }

    /**
     * Each return to the screen discards loaded pages and reloads from page 1, so the list
     * reflects changes made elsewhere, such as a deletion on the detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        dataList.clear();
        myAdapter.notifyDataSetChanged();
        presenter.getWrongList(mTypeId, limit, page);
    }

    /**
     * Later code only mutates dataList and calls notifyDataSetChanged, so this list must stay the
     * one handed to the adapter here.
     */
    private void initAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        myAdapter = new WrongListAdapter(mTypeId, R.layout.item_list_wrong_1);
        mRvList.setAdapter(myAdapter);
        myAdapter.setNewInstance(dataList);
    }

    private class MyTitleBarChildViewClickListener implements CommentTitleBar.TitleBarChildViewClickListener {
        @Override
        public void leftBackClick() {
            finish();
        }

        @Override
        public void rightTextClick() {
        }

        @Override
        public void rightImgClick() {
        }
    }

    private class MyOnRefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page counter moves before the request, so it stays advanced even when that page
            // comes back empty.
            page++;
            presenter.getWrongList(mTypeId, limit, page);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            dataList.clear();
            myAdapter.notifyDataSetChanged();
            presenter.getWrongList(mTypeId, limit, page);
        }
    }

}
