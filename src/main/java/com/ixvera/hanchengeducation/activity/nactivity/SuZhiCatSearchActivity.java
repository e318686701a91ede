/*
 * Searches categories by keyword and shows the user's search history beside the results. onCreate
 * reads the user id, wires the buttons and both lists, then asks the presenter for the history.
 * The presenter answers through three callbacks: dataSuccess fills the history, dataSearch fills
 * the results, and dataDel runs after a deletion. Both dataSearch and dataDel request the history
 * again, so every search or delete ends with a fresh history load. The history adapter's isDel
 * flag decides whether tapping an entry deletes it or searches for it again.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.CatFourListAdapter;
import com.ixvera.hanchengeducation.adapter.news.SearchHistoryAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.bean.news.SuZhiSearchHisBeans;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTFirstContract;
import com.ixvera.hanchengeducation.presenter.news.SuZhiKTFirstPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * 素质课堂：按名称搜索类别，带搜索历史
 */
public class SuZhiCatSearchActivity extends MultiStateActivity<SuZhiKTFirstPresenter> implements SuZhiKTFirstContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_del_all)
    TextView tvDel;
    @BindView(R.id.rv_his)
    RecyclerView rvHis;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SearchHistoryAdapter hisAdapter;
    private CatFourListAdapter listAdapter;
    /**
     * Starts empty and stays empty when no user info is stored, so presenter calls still receive a
     * non-null string.
     */
    private String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(context);
        if (userInfo != null) {
            uid = "" + userInfo.getUserId();
        }
        // The hint is "搜索" followed by the name extra that start puts into the intent.
        etSearch.setHint("搜索" + getIntent().getStringExtra("name"));
        ivLeft.setOnClickListener(v -> finish());
        tvSearch.setOnClickListener(v -> search(etSearch.getText().toString().trim()));
        // Flips the history list between normal mode and delete mode, then redraws every row
        // because the flag is read on each click.
        tvDel.setOnClickListener(v -> {
            hisAdapter.setDel(!hisAdapter.isDel);
            hisAdapter.notifyDataSetChanged();
        });
        // Created after the delete button's listener, which is safe because that listener only
        // reads hisAdapter when clicked, after onCreate has finished.
        hisAdapter = new SearchHistoryAdapter();
        // In delete mode a tap removes the entry by its id. Otherwise the tap copies the name into
        // the search box and runs the same search as the button.
        hisAdapter.setOnItemClickListener((a, view, position) -> {
            CatInfoBean his = hisAdapter.getItem(position);
            if (hisAdapter.isDel) {
                presenter.delCatHis(uid, "" + his.getId());
            } else {
                etSearch.setText(his.getName());
                search(his.getName());
            }
        });
        rvHis.setLayoutManager(new LinearLayoutManager(context));
        rvHis.setAdapter(hisAdapter);
        listAdapter = new CatFourListAdapter(context);
        listAdapter.setOnItemClickListener((a, view, position) ->
                SuZhiFourInfoActivity.start(context, "" + listAdapter.getItem(position).getId()));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(listAdapter);
        // Initial history load; the result arrives in dataSuccess.
        presenter.getCatHis(uid);
    }

    /**
     * Ignores empty input, which after the caller's trim includes whitespace-only text. Results
     * come back through dataSearch.
     */
    private void search(String key) {
        if (!TextUtils.isEmpty(key)) {
            presenter.searchCatHis(uid, key);
        }
    }

    @Override
    protected SuZhiKTFirstPresenter initPresenter() {
        return new SuZhiKTFirstPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_su_zhi_cat_search;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    /**
     * Expects a SuZhiSearchHisBeans and replaces the whole history list with its contents.
     */
    @Override
    public void dataSuccess(Object data) {
        hisAdapter.setNewInstance(((SuZhiSearchHisBeans) data).getList());
    }

    /**
     * Replaces the result list, then reloads the history so it is fetched again after each search.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void dataSearch(Object data) {
        listAdapter.setNewInstance((List<CatInfoBean>) data);
        presenter.getCatHis(uid);
    }

    /**
     * Reloads the history after a deletion so the removed entry disappears from the list.
     */
    @Override
    public void dataDel(Object data) {
        presenter.getCatHis(uid);
    }

    /**
     * Puts both id and name into the intent, but only name is read by this screen.
     */
    public static void start(Activity ctx, int id, String name) {
        Intent intent = new Intent(ctx, SuZhiCatSearchActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        ctx.startActivity(intent);
    }
}
