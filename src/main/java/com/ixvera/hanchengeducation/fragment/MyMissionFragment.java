/*
 * Shows the user's missions in a pull-to-refresh list. MissionAdapter is built over
 * RefreshFragment's mDataList, and refreshAdapter redraws it with notifyDataSetChanged.
 * loadingData asks MyMissionPresenter for data with the arguments 1 and 1. Tapping a mission opens
 * a screen chosen by the mission's status and passes the mission as JSON. Two RxBus tags, for a
 * sign-up and for a task submission, trigger autoRefresh.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.PublishTaskActivity;
import com.ixvera.hanchengeducation.activity.TaskDetailsActivity;
import com.ixvera.hanchengeducation.adapter.MissionAdapter;
import com.ixvera.hanchengeducation.base.fragment.RefreshFragment;
import com.ixvera.hanchengeducation.bean.Mission;
import com.ixvera.hanchengeducation.contract.MyMissionContract;
import com.ixvera.hanchengeducation.presenter.MyMissionPresenter;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyMissionFragment extends RefreshFragment<Mission, MyMissionPresenter> implements MyMissionContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private MissionAdapter adapter;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public static MyMissionFragment newInstance() {
        return new MyMissionFragment();
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected MyMissionPresenter initPresenter() {
        return new MyMissionPresenter(context);
    }

    @Override
    protected void initView() {
        initRV();
    }

    private void initRV() {
        adapter = new MissionAdapter(R.layout.item_my_mission, mDataList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Status 0 opens PublishTaskActivity, and statuses 1 and 2 both open
                // TaskDetailsActivity with the fixed arguments 0 and 1; any other status does
                // nothing. The status is read from the adapter's item, while the JSON is built
                // from mDataList at the same position.
                switch (((Mission) MyMissionFragment.this.adapter.getItem(position)).getStatus()) {
                    case 0:
                        PublishTaskActivity.start(context, GsonUtils.getInstance().toJson(mDataList.get(position)));
                        break;
                    case 1:
                    case 2:
                        TaskDetailsActivity.start(context, 0, 1, GsonUtils.getInstance().toJson(mDataList.get(position)));
                        break;
                }
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(adapter);
    }

    @Override
    public void loadingData() {
        presenter.getDataList(1, 1);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("event_type_sign_up_success"),
                    @Tag("event_type_submit_task_success")
            }
    )
    public void signUpSuccess(String flag) {
        // Starts the refresh layout's refresh on the main thread for either tag; the flag argument
        // is not used.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mission;
    }
}
