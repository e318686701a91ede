/*
 * Shows the user's collected institutions in a refreshable list where entries can be opened,
 * checked and removed from the collection. A CollectionInstitutionPresenter created in
 * initPresenter does the loading and selection work, so initView and initData depend on it
 * existing. The presenter then calls back through ICollectionInstitution to hand over the adapter,
 * stop refresh animations, update the all-check icon and request confirmation before cancelling.
 * Edit mode is switched from outside through onSetIsEdit.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;
import com.ixvera.hanchengeducation.pop.SubmitPop;
import com.ixvera.hanchengeducation.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CollectionInstitutionFragment extends BaseFragment implements ICollectionInstitution {
    private CollectionInstitutionPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_all_check)
    ImageView ivAllCheck;
    @BindView(R.id.ll_all_check)
    LinearLayout llAllCheck;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private SubmitPop mSubmitPop;

    @Override
    protected int getContentViewLayoutID() {
        // Every view bound with BindView above must exist in this layout.
        return R.layout.frag_collection_article;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new CollectionInstitutionPresenter(this);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The boolean tells the presenter whether the request is a pull-to-refresh (true) or a
        // load-more (false).
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getCollectionData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getCollectionData(true);
            }
        });

        llAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAllCheckClick();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onCancle();
            }
        });
    }

    @Override
    public void initData() {
        // The first load is requested as a refresh, the same as a pull-down.
        presenter.getCollectionData(true);
    }

    @Override
    public void onGetDataSuccess() {
        // Both animations are stopped because this single callback serves refresh and load-more
        // requests alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onAllCheckChange(boolean isAllCheck) {
        // The checked and unchecked drawables are swapped to mirror the presenter's all-check
        // state.
        if (isAllCheck) {
            ivAllCheck.setImageResource(R.drawable.xuanz2);
        } else {
            ivAllCheck.setImageResource(R.drawable.xuanz);
        }
    }

    @Override
    public void onShowCollection(CollectionInstitutionAdapter mCollectionAdapter) {
        // The listener is attached each time the presenter supplies an adapter, so a new adapter
        // always gets its click handling.
        recyclerview.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemClickListener(new CollectionInstitutionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Navigation happens only when Utils.isFastDoubleClick returns true.
                if (Utils.isFastDoubleClick()) {
                    InstitutionCollectionBean.DataDTOX.DataDTO dataDTO = presenter.getInstitutionInfo(position);
                    Bundle bundle = new Bundle();
                    // The id is turned into text by concatenation, so a numeric id of 42 is passed
                    // as "42" under the key InstitutionID.
                    bundle.putString("InstitutionID", "" + dataDTO.getId());
                    readyGo(InstitutionDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemCheckClick(int position) {
                presenter.onItemCheckClick(position);
            }
        });
    }

    @Override
    public void onShowCancleDialog(String needCancleIDs) {
        // A new popup is built on every request, and the field keeps the latest one so the
        // listener below can dismiss it.
        mSubmitPop = new SubmitPop(getActivity(), "确定要取消收藏么？");
        mSubmitPop.setChildViewClickListener(new SubmitPop.ChildViewClickListener() {

            @Override
            public void cancel() {
                mSubmitPop.dismiss();
            }

            @Override
            public void sure() {
                // The popup is closed first, then the IDs captured from this call are sent to the
                // presenter for cancelling.
                mSubmitPop.dismiss();
                presenter.cancleFollow(needCancleIDs);
            }

        });
        mSubmitPop.showPopupWindow();
    }

    /**
     * The Boolean is unboxed at the if, so passing null throws a NullPointerException after the
     * presenter has already been told.
     */
    public void onSetIsEdit(Boolean isInEdit) {
        presenter.onSetIsEdit(isInEdit);
        // The bottom bar with the all-check and cancel controls is shown only while editing.
        if (isInEdit) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }
}
