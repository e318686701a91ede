/*
 * Shows a refreshable list of circle articles, filtered by the circle id, search key and my-circle
 * flag that newInstance stores in the arguments and initPresenter hands to the presenter. The
 * adapter is built on the shared mDataList, so the praise and comment handlers change items in
 * place and then notify only the changed row. Bus events keep the list in step with other screens:
 * a praise toggle for an article id, a new post in a circle, and a new comment. Praising and
 * opening an article both need a login first.
 */
package com.ixvera.hanchengeducation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ArticleDetailsActivity;
import com.ixvera.hanchengeducation.adapter.CircleArticleListAdapter;
import com.ixvera.hanchengeducation.base.fragment.RefreshFragment;
import com.ixvera.hanchengeducation.bean.CircleArticleItem;
import com.ixvera.hanchengeducation.contract.CircleArticleListContract;
import com.ixvera.hanchengeducation.presenter.CircleArticleListPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class CircleArticleListFragment extends RefreshFragment<CircleArticleItem, CircleArticleListPresenter> implements CircleArticleListContract.View {
    public final static int TYPE_ALL_CIRCLE = 0;
    public final static int TYPE_MY_CIRCLE = 1;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private CircleArticleListAdapter articleListAdapter;

    /**
     * The three values are stored in the arguments, so the private getters can read them back.
     */
    public static CircleArticleListFragment newInstance(String id, String searchKey, int myCircle) {
        CircleArticleListFragment fragment = new CircleArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("searchKey", searchKey);
        bundle.putInt("myCircle", myCircle);
        fragment.setArguments(bundle);
        return fragment;
    }


    private String getCircleId() {
        return getArguments().getString("id");
    }

    private String getSearchKey() {
        return getArguments().getString("searchKey");
    }

    private int getMyCircle() {
        return getArguments().getInt("myCircle");
    }

    @Override
    @NonNull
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

    @Override
    protected CircleArticleListPresenter initPresenter() {
        // The filters must be set on the presenter before it is returned, because loadingData
        // relies on them for its first request.
        CircleArticleListPresenter presenter = new CircleArticleListPresenter(context);
        presenter.setId(getCircleId());
        presenter.setMyCircle(getMyCircle());
        presenter.setKeyword(getSearchKey());
        return presenter;
    }

    @Override
    protected void initView() {
        initRV();
    }

    private void initRV() {
        // The adapter and the fragment share mDataList, so any change made to the list is what the
        // adapter shows after a notify call.
        articleListAdapter = new CircleArticleListAdapter(R.layout.item_article, mDataList);
        // Only registered child ids reach the child-click listener, so without this line the
        // praise button would never send a request.
        articleListAdapter.addChildClickViewIds(R.id.ll_praise);
        articleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_praise) {
                    // If the user is not logged in, nothing is sent; the presenter receives both
                    // the article id and the position so that praiseSuccess can update that row.
                    if (!UserInfoUtils.checkLogin(context)) {
                        return;
                    }
                    presenter.postPraise(mDataList.get(position).getId(), position);
                }
            }
        });
        articleListAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                ArticleDetailsActivity.start(context, articleListAdapter.getItem(position).getId(), articleListAdapter.getItem(position).getCommentNum());
            }
        });

        rvArticle.setLayoutManager(new LinearLayoutManager(context));
        rvArticle.setAdapter(articleListAdapter);
    }

    @Override
    public void loadingData() {
        presenter.getDataList(1, 1);
    }

    @Subscribe(tags = {@Tag("event_type_praise_success")}, thread = EventThread.MAIN_THREAD)
    public void praise(Integer id) {
        // Every item whose id matches is toggled, because the loop does not stop at the first
        // match. Example: isPraise 1 with praiseNum 5 becomes 0 with 4, and isPraise 0 with 5
        // becomes 1 with 6.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getId() == id) {
                int isPraise = mDataList.get(i).getIsPraise();
                int praiseNum = mDataList.get(i).getPraiseNum();
                if (isPraise == 1) {
                    isPraise = 0;
                    praiseNum = praiseNum - 1;
                } else {
                    isPraise = 1;
                    praiseNum = praiseNum + 1;
                }
                mDataList.get(i).setIsPraise(isPraise);
                mDataList.get(i).setPraiseNum(praiseNum);
                articleListAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(tags = {@Tag("event_type_publish_circle_success")}, thread = EventThread.MAIN_THREAD)
    public void publishCircleSuccess(String classifyId) {
        // Reloads when the post went to this fragment's circle, or when this fragment has no
        // circle id. A null classifyId would throw here.
        if (classifyId.equals(getCircleId()) || TextUtils.isEmpty(getCircleId())) {
            presenter.getDataList(1, 1);
        }
    }

    @Override
    public void praiseSuccess(int position) {
        // The same toggle as the praise handler, but it works on the position handed to
        // postPraise. If the list changed in the meantime, that position may now hold a different
        // article.
        int isPraise = mDataList.get(position).getIsPraise();
        int praiseNum = mDataList.get(position).getPraiseNum();
        if (isPraise == 1) {
            isPraise = 0;
            praiseNum = praiseNum - 1;
        } else {
            isPraise = 1;
            praiseNum = praiseNum + 1;
        }
        mDataList.get(position).setIsPraise(isPraise);
        mDataList.get(position).setPraiseNum(praiseNum);
        articleListAdapter.notifyItemChanged(position);
    }

    @Subscribe(tags = {@Tag("event_type_comment_circle_article")}, thread = EventThread.MAIN_THREAD)
    public void commentSuccess(Integer articleId) {
        // Only the first article with a matching id gets one more comment; the method returns
        // straight away.
        for (int i = 0; i < articleListAdapter.getItemCount(); i++) {
            if (articleListAdapter.getItem(i).getId() == articleId) {
                articleListAdapter.getItem(i).setCommentNum(articleListAdapter.getItem(i).getCommentNum() + 1);
                articleListAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_article_list;
    }
}
