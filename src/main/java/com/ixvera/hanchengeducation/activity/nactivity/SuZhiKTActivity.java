/*
 * Shows the top-level categories of the 素质课堂 section as a pull-to-refresh list, and opens the
 * second-level screen for a tapped category. onCreate sets up the title bar and the list, wires up
 * refresh, and then asks the presenter for categories. dataSuccess receives the category list,
 * stores it in catList and gives it to the adapter. Item clicks read catList by position, so
 * catList and the adapter's rows must hold the same entries in the same order.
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
import com.ixvera.hanchengeducation.adapter.news.CatFirstListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTFirstContract;
import com.ixvera.hanchengeducation.presenter.news.SuZhiKTFirstPresenter;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 素质课堂一级分类
 **/
public class SuZhiKTActivity extends MultiStateActivity<SuZhiKTFirstPresenter> implements SuZhiKTFirstContract.View {

    /**
     * ButterKnife fills these fields from the R.id values, so they must not be private.
     */
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CatFirstListAdapter catFirstListAdapter;
    /**
     * Mirrors the adapter's rows so that a click position maps to a category id. It is only ever
     * replaced whole, in dataSuccess, and never appended to.
     */
    List<CatInfoBean> catList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRV();
        // This screen has no load-more path, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is dismissed at once rather than when data arrives, so a slow or
                // failed request leaves no indicator running.
                refreshLayout.finishRefresh();
                presenter.getCat("");
            }
        });
        // The refresh settings are reapplied whenever the empty view appears, so the user can
        // still pull to retry.
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View emptyView) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
            }
        });
        presenter.getCat("");
    }

    @Override
    protected SuZhiKTFirstPresenter initPresenter() {
        return new SuZhiKTFirstPresenter(context);
    }

    private void initTitle() {
        titleBar.setTitle("素质课堂");
        // Clears the right-side text, and the right-side callbacks below do nothing, so only the
        // back action does anything.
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

    private void initRV() {
        catFirstListAdapter = new CatFirstListAdapter(context);
        catFirstListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Navigation happens only when this returns true. The id is passed as a string, so
                // id 12 becomes "12".
                if (Utils.isFastDoubleClick()) {
                    SuZhiKTSecondActivity.start(context, "" + catList.get(position).getId());
                }
            }
        });
        rvMsg.setLayoutManager(new LinearLayoutManager(context));
        rvMsg.setAdapter(catFirstListAdapter);
    }

    public static void start(Activity mContext) {
        Intent intent = new Intent(mContext, SuZhiKTActivity.class);
        // If this screen is already on top of the stack, the running instance is reused instead of
        // a second copy being opened.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void dataSuccess(Object data) {
        // Unchecked cast: a non-List throws here, but a wrong element type only fails later, when
        // an element is read as a CatInfoBean.
        List<CatInfoBean> msgList = (List<CatInfoBean>) data;
        catList = msgList;
        // catList and the adapter both get msgList, so a click at position n reads the category
        // shown in row n.
        catFirstListAdapter.setNewInstance(msgList);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    /**
     * Delete and search results play no part on this screen, so both handlers are left empty.
     */
    @Override
    public void dataDel(Object data) {

    }

    @Override
    public void dataSearch(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_su_zhi_ktactivity;
    }
}
