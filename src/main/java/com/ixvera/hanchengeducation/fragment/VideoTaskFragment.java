/*
 * Shows a room's task list with an upload button that opens the upload screen for the room number
 * given at creation. A fresh TaskAdapter is attached when the view is set up, and its items are
 * replaced whenever fillData receives a non-empty list. A submit-success bus event makes the
 * presenter reload tasks. The upload button's background follows the school's tab colour, applied
 * on resume and again on each colour-change bus event.
 */
package com.ixvera.hanchengeducation.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.UploadTaskActivity;
import com.ixvera.hanchengeducation.adapter.TaskAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.Task;
import com.ixvera.hanchengeducation.contract.VideoTaskContract;
import com.ixvera.hanchengeducation.presenter.VideoTaskPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class VideoTaskFragment extends MultiStateFragment<VideoTaskPresenter> implements VideoTaskContract.View{

    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    private TaskAdapter adapterWeekCourse;
    /**
     * Stores the room number under the "roomNum" argument key, which getRoomNum reads back when
     * the upload button is tapped.
     */
    public static VideoTaskFragment newInstance(String roomNum)
    {
        VideoTaskFragment fragment = new VideoTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNum",roomNum);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_task;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colour is applied here only when a school colour is saved, because changeColor reads its
        // tab colour directly; the string passed in is not read by changeColor.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("event_type_change_color")})
    public void changeColor(String value) {

        switch (UserInfoUtils.getSchoolColor(context).getTab_color()) {
            case "1":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button10);
                break;
            case "2":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button7);
                break;
            case "3":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button5);
                break;
            case "4":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button3);
                break;
            case "5":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button6);
                break;
            case "6":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button4);
                break;
            case "7":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button);
                break;
            case "8":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button8);
                break;
            case "9":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button9);
                break;
            case "10":
                tvUpload.setBackgroundResource(R.drawable.bg_login_button2);
                break;
            default:
                break;
        }

    }
    /**
     * The fragment must have been built through newInstance, since getArguments returns null when
     * no arguments were set.
     */
    private String getRoomNum()
    {
        return getArguments().getString("roomNum");
    }


    @Override
    public LoadingLayout getMultiplesStatusView() {
        return null;
    }

    @Override
    protected VideoTaskPresenter initPresenter() {
        return new VideoTaskPresenter(context);
    }

    @Override
    protected void initView() {
        initRV();

    }

    /**
     * The list is vertical, and the adapter starts empty until fillData supplies tasks.
     */
    private void initRV( ) {
        adapterWeekCourse = new TaskAdapter();
        rvTask.setLayoutManager(new LinearLayoutManager(context));
        rvTask.setAdapter(adapterWeekCourse);
    }

    @Override
    protected void loadingData() {

    }

    @OnClick({R.id.tv_upload})
    public void onViewClicked() {
        UploadTaskActivity.start(context,getRoomNum());
    }
    /**
     * When a submit elsewhere posts event_type_submit_success, tasks are requested again through
     * the presenter.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("event_type_submit_success")})
    public void submitTaskSuccess(String data)
    {
        presenter.getTask();
    }

    @Override
    public void fillData(List<Task> data) {
        // A null or empty result leaves the tasks already shown in place rather than clearing the
        // list.
        if (data!=null&&data.size()>0){
            adapterWeekCourse.setNewInstance(data);
        }
    }
}
