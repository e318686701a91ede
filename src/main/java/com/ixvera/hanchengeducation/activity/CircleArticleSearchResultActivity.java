/*
 * Lists circle articles matching a search key and lets the user open, praise and search again. The
 * key arrives in the intent, is handed to the presenter when it is built, and is shown in the
 * search bar. A new search replaces the presenter's key and starts a refresh through the base
 * refresh activity. Praising goes through the presenter, whose success callback broadcasts the
 * article id on RxBus, and the praise subscriber then flips the praised flag and count of matching
 * rows. Opening an article or praising needs a logged-in user.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CircleArticleListAdapter;
import com.ixvera.hanchengeducation.base.activity.RefreshActivity;
import com.ixvera.hanchengeducation.bean.CircleArticleItem;
import com.ixvera.hanchengeducation.contract.CircleArticleSearchResultContract;
import com.ixvera.hanchengeducation.presenter.CircleArticleSearchResultPresent;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class CircleArticleSearchResultActivity extends RefreshActivity<CircleArticleItem, CircleArticleSearchResultPresent> implements CircleArticleSearchResultContract.View {
    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private CircleArticleListAdapter articleListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_circel_article_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initRV();
        // Starts the first load, with the key already set on the presenter in initPresenter.
        presenter.getDataList(1, 1);
    }

    /**
     * Stores the key under "searchKey", the same extra name getSearchKey reads back.
     */
    public static void start(Activity activity, String key) {
        Intent intent = new Intent(activity, CircleArticleSearchResultActivity.class);
        intent.putExtra("searchKey", key);
        activity.startActivity(intent);
    }

    private String getSearchKey() {
        return getIntent().getStringExtra("searchKey");
    }

    private void initRV() {
        // The adapter is built over mDataList from the base class; the listeners and event
        // handlers below index mDataList and the adapter by the same positions.
        articleListAdapter = new CircleArticleListAdapter(R.layout.item_article, mDataList);
        // Registering the praise view as a child click target is what lets onItemChildClick
        // receive its taps.
        articleListAdapter.addChildClickViewIds(R.id.ll_praise);
        articleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // When checkLogin returns false, the tap ends with nothing opened.
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                ArticleDetailsActivity.start(context,
                        articleListAdapter.getItem(position).getId(),
                        articleListAdapter.getItem(position).getCommentNum());
            }
        });
        articleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_praise) {
                    if (!UserInfoUtils.checkLogin(context)) {
                        return;
                    }
                    // Sends the article id and its row position; the position comes back in
                    // praiseSuccess.
                    presenter.postPraise(mDataList.get(position).getId(), position);
                }
            }
        });
        rvArticle.setLayoutManager(new LinearLayoutManager(context));
        rvArticle.setAdapter(articleListAdapter);
    }

    private void initTitleBar() {
        searchBar.setSearchTitleChildClickListener(new SearchTitleBar.SearchTitleChildClickListener() {
            @Override
            public void search(String key) {
                // The key is replaced before autoRefresh so that the refresh loads results for the
                // new text.
                presenter.setSearchKey(key);
                refreshLayout.autoRefresh();
            }

            @Override
            public void jumpSearch() {

            }

            @Override
            public void cancel() {
                finish();
            }
        });
        // Shows the starting key in the bar; the presenter already holds it from initPresenter.
        searchBar.setSearchKey(getSearchKey());
    }

    @Override
    protected CircleArticleSearchResultPresent initPresenter() {
        CircleArticleSearchResultPresent present = new CircleArticleSearchResultPresent(context);
        present.setSearchKey(getSearchKey());
        return present;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void refreshAdapter() {
        articleListAdapter.notifyDataSetChanged();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    /**
     * Runs on the main thread for a comment event carrying an article id. The first row with that
     * id gets its comment count raised by one (7 becomes 8), and only that row is redrawn; with no
     * match, the list is left unchanged.
     */
    @Subscribe(tags = {@Tag("event_type_comment_circle_article")}, thread = EventThread.MAIN_THREAD)
    public void commentSuccess(Integer dynamicId) {
        for (int i = 0; i < articleListAdapter.getItemCount(); i++) {
            if (articleListAdapter.getItem(i).getId() == dynamicId) {
                articleListAdapter.getItem(i).setCommentNum(articleListAdapter.getItem(i).getCommentNum() + 1);
                articleListAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Toggles every row whose id matches: a praised row (isPraise 1) with 5 praises becomes 0 and
     * 4, and any other isPraise value becomes 1 and 6. Unlike commentSuccess, the loop does not
     * stop at the first match.
     */
    @Subscribe(tags = {@Tag("event_type_praise_success")}, thread = EventThread.MAIN_THREAD)
    public void praise(Integer dynamicId) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getId() == dynamicId) {
                int isPraise = mDataList.get(i).getIsPraise();
                int praiseNum = mDataList.get(i).getPraiseNum();
                if (isPraise == 1) {
                    isPraise = 0;
                    praiseNum--;
                } else {
                    isPraise = 1;
                    praiseNum++;
                }
                mDataList.get(i).setIsPraise(isPraise);
                mDataList.get(i).setPraiseNum(praiseNum);
                articleListAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Reads the id at the praised position and broadcasts it, so the row's flag and count change
     * only when the praise event is delivered.
     */
    @Override
    public void praiseSuccess(int position) {
        RxBus.get().post("event_type_praise_success", mDataList.get(position).getId());
    }
}
