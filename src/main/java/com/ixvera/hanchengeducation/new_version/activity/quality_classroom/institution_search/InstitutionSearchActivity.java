/*
 * Lets the user search institutions by keyword and open one in a detail screen. A presenter built
 * in initPresenter, with this activity as its view, receives the trimmed query from either the
 * keyboard search action or the search button. Pull-to-refresh asks the same presenter to reload
 * through onGetInstitution. The activity implements the view callbacks: it installs the adapter
 * the presenter supplies, toggles the empty state and stops the refresh spinner. Item taps go back
 * to the presenter for the row's data, so the presenter's list and the adapter's positions must
 * stay aligned.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InsitutionBean;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InstitutionAdapter;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

public class InstitutionSearchActivity extends BaseActivity implements IInstitutionSearch ,View.OnClickListener, OnRefreshListener {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * Set in initPresenter; every search, refresh and item lookup below dereferences it.
     */
    private InstitutionSearchPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_institution_search;
    }

    @Override
    public void initPresenter() {
        presenter = new InstitutionSearchPresenter(this);
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-down refresh is wired; load-more is off, so no paging gesture reaches the
        // presenter.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        llLeft.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search key and returns true even when the text is
                // blank, so the editor treats the key as consumed; other actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String trim = etSearch.getText().toString().trim();
                    // Whitespace-only input is ignored: the keyboard stays open and no search
                    // starts.
                    if (!TextUtils.isEmpty(trim)){
                        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard through the focused view's window token before the
                        // search starts.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                        presenter.onSearch(trim);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The button path uses the same trim and empty check as the keyboard path but leaves the
        // keyboard open.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(s)){
                    presenter.onSearch(s);
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        // The refresh layout is the view handed to the base class as its loading target.
        return refreshLayout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left) {
            finish();
        }
    }

    @Override
    public void onShowInsitution(InstitutionAdapter mInsitutionAdapter) {
        recyclerview.setAdapter(mInsitutionAdapter);
        // The listener is reattached to each new adapter. The tapped position is resolved through
        // the presenter, and the id goes out as a string under the key InstitutionID; for example,
        // id 42 becomes "42".
        mInsitutionAdapter.setOnItemClickListener(new InstitutionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                InsitutionBean.DataDTOX.DataDTO institutionInfo = presenter.getInstitutionInfo(position);
                Bundle bundle = new Bundle();
                bundle.putString("InstitutionID",institutionInfo.getId()+"");
                readyGo(InstitutionDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onShowEmptyLayout(boolean isEmpty) {
        // true shows the empty placeholder; false only hides the loading view and leaves the list
        // to the adapter.
        if (isEmpty){
            LogUtils.e("课程数量：showEmpty");
            showEmpty("暂无数据", R.drawable.kong3);
        }else {
            LogUtils.e("课程数量：hideLoading");
            hideLoading();
        }
    }
    @Override
    public void onGetDataSuccess() {
        // Stops the pull-to-refresh animation; without this call the spinner keeps running after a
        // refresh.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reloads through onGetInstitution rather than onSearch, so the text in the search
        // box is not passed along.
        presenter.onGetInstitution();
    }
}
