/*
 * RecyclerView adapter that shows each ListDTO row's date and a status label. Row clicks are
 * passed to the OnItemClickListener as the bound position.
 */
package com.ixvera.hanchengeducation.activity.nactivity.st_kq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;

import java.util.List;

/**
 * 课程考勤列表
 */
public class STKqAdapter extends RecyclerView.Adapter<STKqAdapter.ViewHolder> {
    /**
     * Indexed by the row's status: 0 "未考勤", 1 "出勤", 2 "缺勤", 3 "请假". Any other status value throws
     * ArrayIndexOutOfBoundsException when the row is bound.
     */
    private static final String[] STATUS = {"未考勤", "出勤", "缺勤", "请假"};
    /**
     * Stored as the reference the caller passed, so changes to that list need a notify call before
     * they show.
     */
    private final List<KqBean.DataDTO.ListDTO> mList;
    private OnItemClickListener onItemClickListener;

    public STKqAdapter(List<KqBean.DataDTO.ListDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_st_kq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KqBean.DataDTO.ListDTO bean = mList.get(position);
        holder.tvDate.setText(bean.getDate());
        holder.tvStatus.setText(STATUS[bean.getStatus()]);
        // The listener is read at click time, so it can be set after rows are bound. The position
        // passed is the one the row was bound with.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
