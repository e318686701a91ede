/*
 * Lists the second-level categories under one first-level category in a three-column grid and
 * hands the chosen one back through RxBus. The id, background image and title arrive as intent
 * extras. onCreate asks the presenter for the child categories, dataSuccess fills the adapter, and
 * a tap posts the category id under the "jump" tag and closes. dataSuccess is the only one of the
 * three data callbacks that acts.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.SuZhiCatListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.SuZhiSecondBeans;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTFirstContract;
import com.ixvera.hanchengeducation.presenter.news.SuZhiKTFirstPresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.hwangjr.rxbus.RxBus;

import ezy.ui.layout.LoadingLayout;

/**
 * 素质课堂：某一级分类下的全部类别，选中后回到分类页对应的标签
 */
public class SuZhiCatListActivity extends MultiStateActivity<SuZhiKTFirstPresenter> implements SuZhiKTFirstContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SuZhiCatListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle(getIntent().getStringExtra("name"));
        // The blank right text leaves the right side of the title bar empty.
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
        adapter = new SuZhiCatListAdapter(context);
        // Every cell uses the same background taken from colorImg.
        adapter.setBg(getIntent().getStringExtra("colorImg"));
        adapter.setOnItemClickListener((a, view, position) -> {
            // Listeners on "jump" receive the id as a string; finish then closes this list and
            // returns the user to the previous screen.
            RxBus.get().post("jump", String.valueOf(adapter.getItem(position).getId()));
            finish();
        });
        rvList.setLayoutManager(new GridLayoutManager(context, 3));
        rvList.setAdapter(adapter);
        presenter.getCatSecond(getIntent().getStringExtra("id"));
    }

    @Override
    protected SuZhiKTFirstPresenter initPresenter() {
        return new SuZhiKTFirstPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_su_zhi_cat_list;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void dataSuccess(Object data) {
        // The result arrives typed as Object and must be a SuZhiSecondBeans, or the cast throws
        // ClassCastException.
        adapter.setNewInstance(((SuZhiSecondBeans) data).getData());
    }

    @Override
    public void dataSearch(Object data) {
    }

    @Override
    public void dataDel(Object data) {
    }

    /**
     * id goes to getCatSecond, colorImg to the adapter background and name to the title.
     */
    public static void start(Activity ctx, String id, String colorImg, String name) {
        Intent intent = new Intent(ctx, SuZhiCatListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("colorImg", colorImg);
        intent.putExtra("name", name);
        ctx.startActivity(intent);
    }
}
