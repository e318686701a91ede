/*
 * Shows a refreshable list of collected articles and hands every user action to a presenter, which
 * answers through the ICollectionArticla callbacks. initData calls the presenter directly, so
 * initPresenter must run before it. The adapter arrives through onShowCollection. Item taps open
 * the article detail, while check taps and the select-all control go to the presenter. Removal
 * runs only after the confirm popup. The parent activity switches edit mode through onSetIsEdit,
 * which also shows or hides the bottom bar.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.mine_collection.MyCollectionActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;
import com.ixvera.hanchengeducation.pop.SubmitPop;
import com.ixvera.hanchengeducation.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CollectionArticlaFragment extends BaseFragment implements ICollectionArticla {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_all_check)
    LinearLayout llAllCheck;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_all_check)
    ImageView ivAllCheck;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private CollectionArticlaPresenter presenter;
    private SubmitPop mSubmitPop;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_collection_article;
    }

    @Override
    public void initPresenter() {
        presenter = new CollectionArticlaPresenter(this);
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-down asks the presenter with true, the same flag initData uses for the first load,
        // while pull-up passes false; both indicators are stopped only in onGetDataSuccess.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getCollectionData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getCollectionData(true);
            }
        });

        // 全选
        llAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAllCheckClick();
            }
        });

        // 取消按钮
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCancle();
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void initData() {
        presenter.getCollectionData(true);
    }

    @Override
    public void onShowCollection(CollectionArticleAdapter mCollectionAdapter) {
        recyclerview.setAdapter(mCollectionAdapter);

        // The listener is attached to whichever adapter is passed in, so each adapter the
        // presenter supplies gets its own click handling.
        mCollectionAdapter.setOnItemClickListener(new CollectionArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The detail screen opens only when Utils.isFastDoubleClick returns true; the
                // presenter turns the list position into the article ID.
                if (Utils.isFastDoubleClick()){
                    // 文章详情
                    ZiXunDetailActivity.start(getActivity(),presenter.getArticleID(position));
                }
            }

            @Override
            public void onItemCheckClick(int position) {
                presenter.onItemCheckClick(position);
            }
        });
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void onGetDataSuccess() {
        // Both are finished because one callback serves refresh and load-more alike, and the
        // fragment does not track which one started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onAllCheckChange(boolean isAllCheck) {
        // Swaps between the checked and unchecked drawables to mirror the presenter's select-all
        // state.
        if (isAllCheck) {
            ivAllCheck.setImageResource(R.drawable.xuanz2);
        } else {
            ivAllCheck.setImageResource(R.drawable.xuanz);
        }
    }

    @Override
    public void onShowCancleDialog(String needCancleIDs) {
        // A new popup is built for each request; needCancleIDs is captured and passed unchanged to
        // cancleFollow only on sure, while cancel just dismisses.
        mSubmitPop = new SubmitPop(getActivity(),
                "确定要取消收藏么？");
        mSubmitPop.setChildViewClickListener(new SubmitPop.ChildViewClickListener() {
            @Override
            public void cancel() {
                mSubmitPop.dismiss();
            }

            @Override
            public void sure() {
                mSubmitPop.dismiss();
                // 取消收藏
                presenter.cancleFollow(needCancleIDs);
            }
        });
        mSubmitPop.showPopupWindow();
    }

    /**
     * The cast requires the fragment to be attached to MyCollectionActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void onCancleSCSuccess() {
        ((MyCollectionActivity) getActivity()).onCancleSCSuccess();
    }

    /**
     * The presenter learns the edit state first, then the bottom bar holding select-all and cancel
     * is shown in edit mode and hidden otherwise; a null argument throws on unboxing.
     */
    public void onSetIsEdit(Boolean isInEdit) {
        presenter.onSetIsEdit(isInEdit);
        if (isInEdit) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }
}
