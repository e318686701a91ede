/*
 * Lists premium courses in a RecyclerView, one row per element, with a cover image and a title.
 * The element type is a wildcard over PremiumCoursesUpDTO, so ClassCourseAdapter can pass a list
 * of a bean subclass. Row taps reach one optional listener as the bound position.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ym.ymbasic.util.UIUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    /**
     * Because of the wildcard, the adapter can read elements as PremiumCoursesUpDTO but cannot add
     * to the list, and it holds the caller's list by reference.
     */
    private final List<? extends SZKTHomeBean.DataDTO.PremiumCoursesUpDTO> mList;

    private OnItemClickListener onItemClickListener;

    public CourseAdapter(List<? extends SZKTHomeBean.DataDTO.PremiumCoursesUpDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SZKTHomeBean.DataDTO.PremiumCoursesUpDTO bean = mList.get(position);
        // The image URL goes to GlideUtils together with the context from UIUtils, not the row
        // view's own context.
        GlideUtils.loadImage(UIUtils.getContext(), bean.getImage(), holder.ivCoursePic);
        holder.tvCourseName.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so taps made before setOnItemClickListener are ignored
                // rather than failing.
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

    /**
     * Declared as an inner, non-static class, unlike OrderRefundAdapter's holder, so each holder
     * keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_pic)
        ImageView ivCoursePic;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;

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
