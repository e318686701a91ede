/*
 * Shows a list of dated groups, each one a row with a date label and its own nested list of tasks
 * that can be expanded or collapsed. Each view holder owns one TaskAdapter for its whole life, and
 * every bind attaches it to the row's inner RecyclerView and replaces its data with the group's
 * content list. The group's isShow flag decides whether the inner list, the divider and the
 * matching arrow are visible. Tapping a task opens TaskDetailsActivity for that task's aid.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.TaskDetailsActivity;
import com.ixvera.hanchengeducation.bean.Task;
import com.ixvera.hanchengeducation.bean.TaskTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TaskParentAdapter extends BaseQuickAdapter<TaskTime, TaskParentAdapter.MyViewHolder> {

    public TaskParentAdapter() {
        super(R.layout.item_task_time);
    }

    public TaskParentAdapter(int layoutResId, @Nullable List<TaskTime> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MyViewHolder holder, TaskTime item) {
        // The layout manager and adapter are set again on every bind, so a recycled row always
        // shows this holder's own TaskAdapter rather than one left over from earlier use.
        RecyclerView rvTask = holder.getView(R.id.rv_task);
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTask.setAdapter(holder.taskAdapter);
        // The listener reads from holder.taskAdapter, so the position always refers to this row's
        // nested list and not to the outer list of groups.
        holder.taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Task task = holder.taskAdapter.getItem(position);
                TaskDetailsActivity.start(getContext(), task.getAid(), 2, "");
            }
        });
        // This runs after the listener is set, so a click on the fresh data is already handled;
        // the nested list shows exactly this group's tasks, replacing whatever the recycled holder
        // showed before.
        holder.taskAdapter.setNewInstance(item.getContentList());

        holder.setText(R.id.tv_time, item.getDate());
        // setGone(id, true) hides a view. When expanded, the list, the down arrow and the line are
        // visible and the up arrow is hidden. When collapsed, only the up arrow stays visible.
        if (item.isShow()) {
            holder.setGone(R.id.rv_task, false);
            holder.setGone(R.id.iv_arrow_down, false);
            holder.setGone(R.id.iv_arrow_up, true);
            holder.setGone(R.id.tv_line, false);
        } else {
            holder.setGone(R.id.rv_task, true);
            holder.setGone(R.id.iv_arrow_down, true);
            holder.setGone(R.id.iv_arrow_up, false);
            holder.setGone(R.id.tv_line, true);
        }
    }

    /**
     * A non-static inner class, so each holder gets a separate TaskAdapter and nested rows never
     * share data.
     */
    public class MyViewHolder extends BaseViewHolder {

        private final TaskAdapter taskAdapter = new TaskAdapter();

        public MyViewHolder(View view) {
            super(view);

        }

    }
}
