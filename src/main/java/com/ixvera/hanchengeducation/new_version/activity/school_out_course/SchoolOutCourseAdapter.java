/*
 * A RecyclerView adapter that draws one row per course application from a list it keeps by
 * reference, so it shows later changes to that list only after it is notified. Each bound row
 * shows the image, institution, course name, price, hour description and student name. The cancel
 * button is shown or hidden by order status. Taps on the row and on the cancel button go to one
 * listener, together with the row's position.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ym.ymbasic.util.UIUtils;

import java.util.List;

public class SchoolOutCourseAdapter extends RecyclerView.Adapter<SchoolOutCourseAdapter.ViewHolder> {
    /**
     * The caller's list is stored as is, not copied; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final List<SchoolOutCourseBean.DataDTOX.DataDTO> mSchoolOutCourseList;

    public SchoolOutCourseAdapter(List<SchoolOutCourseBean.DataDTOX.DataDTO> mSchoolOutCourseList) {
        this.mSchoolOutCourseList = mSchoolOutCourseList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_school_out_course, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SchoolOutCourseBean.DataDTOX.DataDTO mBean = mSchoolOutCourseList.get(position);
        GlideUtils.loadAvater(UIUtils.getContext(), mBean.getMe_course_image(), holder.ivCoursePic);
        holder.tvInstitutionName.setText(mBean.getMe_name());
        holder.tvCourseName.setText(mBean.getMe_course_name());
        // The price is prefixed with the ￥ sign after passing through subZeroAndDot.
        holder.tvCoursePrice.setText("￥" + UIUtils.subZeroAndDot(mBean.getMe_hour_money()));
        holder.tvCourseKsNum.setText(mBean.getMe_hour_desc());
        holder.tvStudentName.setText(mBean.getChildren_name());

        //状态1显示取消按钮，状态2隐藏
        int mStatus = mBean.getOrder_status();
        // Only statuses 1 and 2 set the visibility. Any other value leaves the button as the
        // recycled holder had it from its last row.
        switch (mStatus) {
            case 1:
                holder.tvCancleApply.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvCancleApply.setVisibility(View.GONE);
                break;
        }

        // Listeners are replaced on every bind and capture the position passed to this bind, so a
        // tap reports the position from the row's most recent binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnItemClickListener is called, taps on a row do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        holder.tvCancleApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancel tap reports the same position as a row tap and goes to the other
                // callback.
                if (onItemClickListener != null) {
                    onItemClickListener.onOrderCancleClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSchoolOutCourseList.size();
    }

    /**
     * Only one listener is kept; each call to the setter replaces the one before.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onOrderCancleClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_pic)
        ImageView ivCoursePic;
        @BindView(R.id.tv_institution_name)
        TextView tvInstitutionName;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_price)
        TextView tvCoursePrice;
        @BindView(R.id.tv_course_ks_num)
        TextView tvCourseKsNum;
        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_cancle_apply)
        TextView tvCancleApply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields, which the generated
            // SchoolOutCourseAdapter$ViewHolder_ViewBinding does by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
