/*
 * Shows one category of news items as a paged list with pull-to-refresh and load-more, inside a
 * fragment that can switch between loading states. newInstance stores the category id in the
 * arguments. loadingData and both refresh listeners ask the presenter for that category and the
 * current page. The presenter answers through fillData, which replaces the list on page 1, appends
 * on later pages, and then hands the list to the adapter. The page counter and the zixunList
 * reference are shared by all of these callbacks.
 */
package com.ixvera.hanchengeducation.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.adapter.news.ZixunClassListAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.ZiXunContract;
import com.ixvera.hanchengeducation.presenter.news.ZiXunPresenter;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ZixunListsFragment extends MultiStateFragment<ZiXunPresenter> implements ZiXunContract.View {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private IndexZixunListAdapter indexZixunListAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private List<ZixunBeans> zixunList = new ArrayList<>();
    private List<ZiXunClass> classList = new ArrayList<>();
    private ZixunClassListAdapter classListAdapter;

    /**
     * The id is stored under the key "id", which initView and loadingData read back as
     * currentClass.
     */
    public static ZixunListsFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ZixunListsFragment fragment = new ZixunListsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected ZiXunPresenter initPresenter() {
        return new ZiXunPresenter(context);
    }

    /**
     * The page number is 1-based and sent with every request; fillData checks whether it equals 1
     * to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * The category id is sent to the presenter as a string, with an empty string as the second
     * argument.
     */
    int currentClass = 0;

    @Override
    protected void initView() {
        initList();
        currentClass = getArguments().getInt("id");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs before the request is sent, so the refresh indicator closes
                // at once instead of waiting for the response.
                refreshLayout.finishRefresh();
                // Resetting the list and the page means that, after pages 1 to 3 have loaded, a
                // refresh fetches page 1 and fillData replaces the rows instead of adding to them.
                zixunList = new ArrayList<>();
                page = 1;
                presenter.getData(currentClass + "", "", page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Each load-more raises the page, for example from 2 to 3, and fillData appends
                // the results to the current list.
                page++;
                presenter.getData(currentClass + "", "", page);
            }
        });
    }

    private void initList() {
        // The adapter starts on the initial empty list; fillData later gives it whatever list
        // zixunList points to by calling setNewInstance.
        indexZixunListAdapter = new IndexZixunListAdapter(R.layout.item_search_zixun, zixunList);
        indexZixunListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen opens only when Utils.isFastDoubleClick returns true, and it
                // receives the tapped item's id, taken from the adapter's current data, as a
                // string.
                if (Utils.isFastDoubleClick()) {
                    ZiXunDetailActivity.start(context, indexZixunListAdapter.getData().get(position).getId() + "");
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(indexZixunListAdapter);
        rvList.setNestedScrollingEnabled(false);
        GridItemDecoration decoration = new GridItemDecoration(context, 1);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider);
        decoration.setDrawable(drawable);
        rvList.addItemDecoration(decoration);
    }


    @OnClick({R.id.im_top})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.im_top:
                // The scroll is posted, so it runs from the view's message queue rather than
                // directly inside the click handler.
                rvList.post(new Runnable() {
                    @Override
                    public void run() {
                        rvList.scrollToPosition(0);
                    }
                });
                break;
        }

    }

    @Override
    public void loadingData() {
        // This is the first load; page is still 1 here, so the response fills the list from
        // scratch.
        currentClass = getArguments().getInt("id");
        presenter.getData(currentClass + "", "", page);
    }

    @Override
    public void fillData(ZiXunPage data) {
        if (data != null) {
            if (data.getData() != null && data.getData().size() > 0) {
                // On page 1 the response's own list object becomes zixunList, so later pages are
                // appended directly into it.
                if (page == 1) {
                    this.zixunList = data.getData();
                } else {
                    this.zixunList.addAll(data.getData());
                }
                Log.e("filldata", "homePage.getClassify()= " + new Gson().toJson(data));
            }
        }
        // A null or empty response still pushes the held list to the adapter. After a refresh,
        // that list is the new empty one, so the rows are cleared.
        indexZixunListAdapter.setNewInstance(zixunList);
        indexZixunListAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillDataClass(List<ZiXunClass> classse) {

    }
}
