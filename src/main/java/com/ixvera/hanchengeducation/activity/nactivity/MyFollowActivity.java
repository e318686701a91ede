/*
 * Shows the schools the user follows in a paged list with pull-to-refresh and load-more. The page
 * counter and the backing list are shared between the refresh listener, which moves the page, and
 * fillData, which clears the list on page 1 and otherwise appends. Tapping a row opens that
 * school's detail. A long press asks for confirmation and tells the presenter to unfollow, after
 * which fillCancleData reloads from page 1.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.news.SchoolListAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.SchoolPage;
import com.ixvera.hanchengeducation.contract.news.MyFollowContract;
import com.ixvera.hanchengeducation.presenter.news.MyFollowPresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的学校，长按取消关注
 */
public class MyFollowActivity extends MultiStateActivity<MyFollowPresenter> implements MyFollowContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over schoolList itself, so changes to that list appear after notifyDataSetChanged.
     */
    private SchoolListAdapter schoolListAdapter;
    /**
     * Backing list shared with the adapter; the positions from the click listeners index into it
     * directly.
     */
    List<SchoolBeans> schoolList = new ArrayList<>();
    /**
     * The 1-based page of the latest request; fillData reads it to decide between clearing and
     * appending.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("我的关注");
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
        schoolListAdapter = new SchoolListAdapter(R.layout.item_search_school, schoolList);
        schoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The school id is passed to the detail screen as text.
                SchoolDetailActivity.start(context, "" + schoolList.get(position).getSchoolId());
            }
        });
        schoolListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only which == 0, the single "取消关注" button in the array, leads to the unfollow.
                new AlertView("提示", "确定要取消关注" + schoolList.get(position).getSchoolName() + "么？", "再想想", new String[]{"取消关注"}, null, context, AlertView.Style.Alert,
                        new com.bigkoo.alertview.OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int which) {
                                if (which == 0) {
                                    // position is captured at the long press, and the school is
                                    // read from the list again when the dialog answers.
                                    presenter.cancleFollow("" + schoolList.get(position).getSchoolId());
                                }
                            }
                        }).show();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(schoolListAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer spinner is closed at once, before the request; the rows change later
                // when fillData arrives.
                refreshLayout.finishLoadMore();
                // The page moves forward before the request: asking for the second page sets page
                // to 2, so fillData appends.
                page++;
                presenter.getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting to 1 makes fillData clear the old rows before adding the new ones.
                page = 1;
                presenter.getData(page);
            }
        });
        presenter.getData(page);
    }

    @Override
    protected MyFollowPresenter initPresenter() {
        return new MyFollowPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(SchoolPage bean) {
        // Decides by the page field, not by anything in the response.
        if (page == 1) {
            schoolList.clear();
        }
        schoolList.addAll(bean.getData());
        // Redraws the whole adapter after every page.
        schoolListAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillCancleData() {
        // After an unfollow the list is reloaded from the first page, so the removed school drops
        // out.
        page = 1;
        presenter.getData(page);
    }
}
