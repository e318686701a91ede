/*
 * Supplies a RecyclerView with one card per StudentInfoListBean.DataBean. Each card shows a school
 * logo, a gender icon, the student's name, class and grade, and the school's name, area, type and
 * address. onCreateViewHolder inflates item_mine_school, and the ViewHolder binds its views with
 * ButterKnife. onBindViewHolder fills them from the list entry at that position. A tap on a row
 * reports its position through OnItemClickListener, if one is set.
 */
package com.ixvera.hanchengeducation.new_version.activity.mine_school;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ym.ymbasic.util.UIUtils;

import java.util.List;

public class MineSchoolAdapter extends RecyclerView.Adapter<MineSchoolAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    /**
     * Holds the exact list passed to the constructor; getItemCount and onBindViewHolder read it on
     * every call.
     */
    private final List<StudentInfoListBean.DataBean> mStudentInfoList;

    public MineSchoolAdapter(List<StudentInfoListBean.DataBean> mStudentInfoList){
        this.mStudentInfoList = mStudentInfoList;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        StudentInfoListBean.DataBean mStudentInfo = mStudentInfoList.get(position);
        // Glide loads the logo URL asynchronously into the rounded image view, using the context
        // from UIUtils.
        Glide.with(UIUtils.getContext()).load(mStudentInfo.getSchool_logo()).into(holder.qivSchoolPic);
        // Values 0 and 1 both show the male icon and 2 shows the female icon. Any other value sets
        // no image in this switch.
        switch (mStudentInfo.getSex()){
            case 0:
                holder.ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1://男
                holder.ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 2://女
                holder.ivHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }
        // Class name and grade are joined with a dot, so class "A" and grade "5" display as "A.5".
        holder.tvStudentJd.setText(mStudentInfo.getClassname()+"."+mStudentInfo.getGrade());
        holder.tvName.setText(mStudentInfo.getUser_name());
        holder.tvSchool.setText(mStudentInfo.getSchool());
        holder.tvSchoolArea.setText(mStudentInfo.getArea_name());
        holder.tvSchoolType.setText(mStudentInfo.getSchool_type());
        holder.tvSchoolLocation.setText(mStudentInfo.getSchool_address());

        // The position captured at bind time is the one reported. The listener field is read at
        // click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's current size.
        return mStudentInfoList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qiv_school_pic)
        QMUIRadiusImageView qivSchoolPic;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_student_jd)
        TextView tvStudentJd;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_school_area)
        TextView tvSchoolArea;
        @BindView(R.id.tv_school_type)
        TextView tvSchoolType;
        @BindView(R.id.tv_school_location)
        TextView tvSchoolLocation;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
