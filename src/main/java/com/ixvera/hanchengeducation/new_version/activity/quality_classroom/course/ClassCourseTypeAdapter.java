/*
 * Shows course categories as text rows whose selected state mirrors each bean's check flag. The
 * adapter never changes the flags itself; a click only reports the position. Whoever handles the
 * click must update the check values and refresh the adapter for the highlight to move.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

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

public class ClassCourseTypeAdapter extends RecyclerView.Adapter<ClassCourseTypeAdapter.ViewHolder> {

    /**
     * Held by reference; the check flags of its elements are the selection state this adapter
     * displays.
     */
    private final List<ClassCourseTypeBean.DataDTO> mList;

    private OnItemClickListener onItemClickListener;

    public ClassCourseTypeAdapter(List<ClassCourseTypeBean.DataDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassCourseTypeBean.DataDTO bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        // Selected state is reset from the bean on every bind, so a recycled row never keeps the
        // previous item's highlight.
        holder.tvName.setSelected(bean.getCheck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a listener is set does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
