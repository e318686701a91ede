/*
 * Lists a school's clubs in a two-column grid, filtered by a grade chosen from a popup. onCreate
 * requests the grades, which arrive in fillGradeDate, and the first page of clubs with an empty
 * filter. Load-more, refresh and a grade selection all call presenter.getList with the shared
 * schoolId, page and classes fields. fillData uses page to decide whether the response replaces
 * msgList or is appended to it. The popup offers only what gradesList holds when it opens, and
 * choosing a grade resets paging to page 1 before the list reloads.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.STCourserNewAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTCourseListContract;
import com.ixvera.hanchengeducation.pop.PopSelectState;
import com.ixvera.hanchengeducation.presenter.news.MySTCourseListPresenter;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ixvera.hanchengeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.util.LogUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SheTuanListActivity extends MultiStateActivity<MySTCourseListPresenter> implements MySTCourseListContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;

    private STCourserNewAdapter msgAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvMsg;

    List<ActiveBeans> msgList = new ArrayList<>();
    /**
     * Filled by fillGradeDate. Until the presenter answers, this list is empty and the popup has
     * no entries.
     */
    List<SelectGrade> gradesList = new ArrayList<>();

    int page = 1;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    String schoolId;
    @BindView(R.id.tv_class)
    TextView tvClass;
    PopSelectState selectState;

    /**
     * The selected grade's id, which is sent as the filter. It is an empty string for every
     * request made before a grade is chosen.
     */
    private String classes = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_she_tuan_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schoolId = getIntent().getStringExtra("schoolId");
        initTitle();
        initRV();
        // Grades are requested alongside the first club page so that the selection popup has names
        // to offer.
        presenter.getGrade(schoolId);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // The next page is requested with the current filter, so appended rows belong to
                // the same grade as those already shown.
                page = page + 1;
                Log.d("ssssss++++", "schoolId" + schoolId + "+++++" + "page" + page + "+++++classes" + classes);
                presenter.getList(schoolId, page, classes + "");
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Refresh keeps the chosen grade and only restarts paging, so fillData replaces
                // the rows.
                page = 1;
                msgList = new ArrayList<>();
                Log.d("ssssss----", "schoolId" + schoolId + "+++++" + "page" + page + "+++++classes" + classes);
                presenter.getList(schoolId, page, classes + "");
            }
        });
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {

            // Unlike the announcement screen, an empty result leaves load-more enabled here.
            @Override
            public void onInflate(View inflated) {
            }
        });
        // The first load uses page 1 and the empty filter.
        presenter.getList(schoolId, page, classes + "");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Popup position to preselect. It persists across openings and is overwritten by each
     * selection.
     */
    int cClassess = 0;

    @OnClick({R.id.ly_select})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ly_select:
                List<String> strings = new ArrayList<>();
                int ii = 0;
                for (SelectGrade gradeB : gradesList) {
                    strings.add(gradeB.getName());
                    // cClassess becomes the index whose name equals classes. When no name matches,
                    // it keeps its previous value, which onSelect sets to the chosen position.
                    if(classes.equals(gradeB.getName())){
                        cClassess = ii;
                    }
                    ii++;
                }
                selectState = new PopSelectState(context);
                selectState.setDate(strings, cClassess);
                selectState.setChildViewClickListener(new PopSelectState.ChildViewClickListener() {

                    @Override
                    public void onSelect(String type, int position) {
                        // The popup positions follow the same gradesList order the names were
                        // built from, so position maps straight back to that grade's id.
                        classes = gradesList.get(position).getId();
                        tvClass.setText(type);
                        cClassess = position;
                        // A new filter must start at page 1; otherwise fillData would append the
                        // new grade's rows to the old ones.
                        page = 1;
                        msgList = new ArrayList<>();
                        Log.d("ssssss", "schoolId" + schoolId + "-----" + "page" + page + "----classes" + classes);
                        presenter.getList(schoolId, page, classes + "");
                    }
                });
                selectState.showPopupWindow();
                break;
        }
    }

    private void initRV() {
        msgAdapter = new STCourserNewAdapter();
        msgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    // Same guard as the announcement screen, but the detail screen receives 2
                    // instead of 3 along with the row's id and -1.
                    SheTuanCourseInfoActivity.start(context, ((ActiveBeans) adapter.getItem(position)).getId(), 2, -1);
                }
            }
        });
        // A two-column grid, with the divider drawable painted between cells by
        // GridItemDecoration.
        rvMsg.setLayoutManager(new GridLayoutManager(context, 2));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(context, 1);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider);
        gridItemDecoration.setDrawable(drawable);
        rvMsg.addItemDecoration(gridItemDecoration); //添加item分割线
        rvMsg.setAdapter(msgAdapter);
    }

    private void initTitle() {
        titleBar.setTitle("社团信息");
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


    @Override
    protected MySTCourseListPresenter initPresenter() {
        return new MySTCourseListPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }


    @Override
    public void fillData(List<ActiveBeans> homePage) {
        try {
            // Example: if page is 3 and 20 rows are shown, a 10-row response is copied into a new
            // list of 30; any page-1 response, such as after a refresh or a new grade, replaces
            // everything.
            if (page == 1) {
                msgList = homePage;
            } else {
                msgList = new ArrayList<>(msgList);
                msgList.addAll(homePage);
            }
            // The whole accumulated list is serialised on every delivery, so the logged text grows
            // with each loaded page.
            LogUtils.e("社团信息：" + new Gson().toJson(msgList));
            msgAdapter.setNewInstance(msgList);
        } catch (Exception e) {
        }
    }

    @Override
    public void fillGradeDate(List<SelectGrade> list) {
        // The reference is stored as-is and is read only when the grade popup is opened.
        gradesList = list;
    }

    /**
     * Only schoolId is passed; the grade filter always starts empty when the screen opens.
     */
    public static void start(Activity context, String schoolId) {
        Intent intent = new Intent(context, SheTuanListActivity.class);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);
    }

}
