/*
 * Shows the hour options of a course application as a RecyclerView list, one row per HourListDTO,
 * with name, price, description and a checked or unchecked icon. The adapter keeps the caller's
 * list by reference. The presenter flips the check flags on that same list and calls
 * notifyDataSetChanged to redraw it. Rows are inflated from item_course_check, and ButterKnife
 * binds their views in the holder.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.CourseApplyDetailBean;
import com.ym.ymbasic.util.UIUtils;

import java.util.List;

public class CourseCheckAdapter extends RecyclerView.Adapter<CourseCheckAdapter.ViewHolder> {

    /**
     * Stored by reference, so any change the caller makes to this list appears on the next bind or
     * notify.
     */
    private final List<CourseApplyDetailBean.DataDTO.HourListDTO> mCourseItemList;

    public CourseCheckAdapter(List<CourseApplyDetailBean.DataDTO.HourListDTO> mCourseItemList) {
        this.mCourseItemList = mCourseItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_check, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CourseApplyDetailBean.DataDTO.HourListDTO mItemBean = mCourseItemList.get(position);
        viewHolder.tvCourseName.setText(mItemBean.getName());
        viewHolder.tvPayMoney.setText("￥" + UIUtils.subZeroAndDot(mItemBean.getMoney()));
        viewHolder.tvCourseDesc.setText(mItemBean.getHour_desc());
        // The icon follows the item's check flag. The presenter's onShowCourseItemClick sets that
        // flag on the item at the given position and clears it on all the others.
        if (mItemBean.getCheck()) {
            viewHolder.ivPayWxCheck.setImageResource(R.mipmap.icon_course_check);
        } else {
            viewHolder.ivPayWxCheck.setImageResource(R.mipmap.icon_course_check_normal);
        }
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so items the presenter adds count once it
        // notifies the adapter.
        return mCourseItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pay_wx_check)
        ImageView ivPayWxCheck;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_course_desc)
        TextView tvCourseDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from the row view; without this call they stay null
            // and onBindViewHolder fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
