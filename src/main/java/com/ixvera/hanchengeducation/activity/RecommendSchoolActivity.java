/*
 * Lists recommended schools and lets the user filter them by name. The search bar sends each typed
 * key to the presenter, which returns a school list through fillData. An empty key loads the
 * unfiltered list when the screen opens. Cancel on the search bar closes the screen, and the
 * loading states come from the LoadingLayout.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.HotSchool;
import com.ixvera.hanchengeducation.adapter.HotSchoolAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.contract.RecommendSchoolContract;
import com.ixvera.hanchengeducation.presenter.RecommendSchoolPresenter;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;

import java.util.List;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

/**
 * 推荐学校，可按名称搜索
 */
public class RecommendSchoolActivity extends MultiStateActivity<RecommendSchoolPresenter> implements RecommendSchoolContract.View {

    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;

    private final HotSchoolAdapter adapter = new HotSchoolAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendSchoolActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_school;
    }

    @Override
    protected RecommendSchoolPresenter initPresenter() {
        return new RecommendSchoolPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One school per row, scrolling vertically.
        rvSchool.setLayoutManager(new LinearLayoutManager(context));
        rvSchool.setAdapter(adapter);
        searchBar.setSearchTitleChildClickListener(new SearchTitleBar.SearchTitleChildClickListener() {
            @Override
            public void search(String key) {
                // Passes the same true flag as the first load, so a search is requested the same
                // way as the opening list.
                presenter.getData(key, true);
            }

            @Override
            public void jumpSearch() {
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        // The empty key is the first load, made before anything is typed.
        presenter.getData("", true);
    }

    @Override
    public void fillData(List<HotSchool> hotSchoolList) {
        // Replaces the list, so each search result takes the place of the previous one instead of
        // being appended.
        adapter.setNewInstance(hotSchoolList);
    }
}
