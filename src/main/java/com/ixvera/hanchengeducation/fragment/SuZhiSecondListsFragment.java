/*
 * Shows a vertical list of ThirdInfo items for the ids passed in the fragment arguments and opens
 * SuZhiFourInfoActivity when an item is tapped. initView sets up the list with an empty adapter,
 * reads the "id" and "sid" arguments, enables pull-to-refresh and asks the presenter for data. The
 * presenter replies through fillDataClass, which swaps the fetched items into the adapter.
 * Pull-to-refresh and loadingData both repeat the same getList request.
 */
package com.ixvera.hanchengeducation.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiFourInfoActivity;
import com.ixvera.hanchengeducation.adapter.news.ThirdCatListAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.news.SuZhiThirdBeans;
import com.ixvera.hanchengeducation.bean.news.ThirdInfo;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTSecondContract;
import com.ixvera.hanchengeducation.presenter.news.SuZhiKTSecondPresenter;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can deliver its results back through
 * fillDataClass.
 */
public class SuZhiSecondListsFragment extends MultiStateFragment<SuZhiKTSecondPresenter> implements SuZhiKTSecondContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun_list;
    }

    private ThirdCatListAdapter thirdCatListAdapter;
    /**
     * Starts empty and is reassigned rather than mutated, so the adapter only shows new data when
     * fillDataClass passes it the fresh list.
     */
    private List<ThirdInfo> list = new ArrayList<>();
    private int page = 1;
    /**
     * Holds the "sid" argument once initView runs; "0" applies only before then.
     */
    String currentClass = "0";
    String pid = "";

    /**
     * The pid is stored under "id" and the sid under "sid"; initView and loadingData read them
     * back with those keys.
     */
    public static SuZhiSecondListsFragment newInstance(String pid, String sid) {
        Bundle args = new Bundle();
        args.putString("id", pid);
        args.putString("sid", sid);
        SuZhiSecondListsFragment fragment = new SuZhiSecondListsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initList();
        // Relies on creation through newInstance; without arguments, getArguments() returns null
        // and this line throws.
        pid = getArguments().getString("id");
        currentClass = getArguments().getString("sid");
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh spinner is closed at once, before the request returns, rather than
                // when the data arrives.
                refreshlayout.finishRefresh();
                list = new ArrayList<>();
                // Concatenation turns a missing sid into the text "null", which is then sent as
                // the class id.
                presenter.getList(pid, "" + currentClass);
            }
        });
        presenter.getList(pid, "" + currentClass);
    }

    private void initList() {
        // Runs before the arguments are read, so the adapter begins with the empty initial list.
        thirdCatListAdapter = new ThirdCatListAdapter(context, list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(thirdCatListAdapter);
        rvList.setNestedScrollingEnabled(false);
        thirdCatListAdapter.setOnItemClickListener(new ThirdCatListAdapter.ItemPJClickListener() {
            @Override
            public void jump(int allID) {
                // The numeric id is passed as a string, for example 42 becomes "42".
                SuZhiFourInfoActivity.start(context, allID + "");
            }
        });
        GridItemDecoration decoration = new GridItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
        rvList.addItemDecoration(decoration);
    }

    @Override
    public void loadingData() {
        // Rereads the arguments before reissuing the request, so it works even if initView's
        // values were changed.
        pid = getArguments().getString("id");
        currentClass = getArguments().getString("sid");
        presenter.getList(pid, "" + currentClass);
    }


    @Override
    protected SuZhiKTSecondPresenter initPresenter() {
        return new SuZhiKTSecondPresenter(context);
    }

    @Override
    public void fillDataClass(Object classBean) {
        // Throws ClassCastException if the presenter passes anything other than a SuZhiThirdBeans.
        SuZhiThirdBeans science = (SuZhiThirdBeans) classBean;
        list = science.getData();
        // Replaces the adapter's data with the response list, which also becomes the fragment's
        // list.
        thirdCatListAdapter.setNewInstance(list);
    }
}
