/*
 * Renders institutions in a RecyclerView, each row showing an avatar, name, address and distance.
 * It accepts a list of PopularInstitutionsDTO or any subclass, which lets the classroom home page
 * subclass and the institution list share one row layout. Clicks report the bound position to a
 * single optional listener. The list is read by reference on every bind and count.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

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
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.SZKTHomeBean;

import java.util.List;

public class InstitutionAdapter extends RecyclerView.Adapter<InstitutionAdapter.ViewHolder> {

    private final List<? extends SZKTHomeBean.DataDTO.PopularInstitutionsDTO> mList;

    private OnItemClickListener onItemClickListener;

    public InstitutionAdapter(List<? extends SZKTHomeBean.DataDTO.PopularInstitutionsDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_institution, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SZKTHomeBean.DataDTO.PopularInstitutionsDTO bean = mList.get(position);
        // The avatar loads into the view bound as iv_course_pic, the same ID that the course rows
        // use for their picture.
        GlideUtils.loadImage(UIUtils.getContext(), bean.getAvatar(), holder.ivCoursePic);
        holder.tvName.setText(bean.getName());
        holder.tvLoc.setText(bean.getAddress());
        // Distance is optional: null leaves the text blank, otherwise "m" is appended, so a
        // distance of 350 shows as 350m.
        holder.tvDistance.setText(bean.getDistance() == null ? "" : bean.getDistance() + "m");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so taps are ignored until a listener is set.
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
     * ButterKnife.bind in the constructor injects these fields, matching the view IDs inside
     * item_institution.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_pic)
        ImageView ivCoursePic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_loc)
        TextView tvLoc;
        @BindView(R.id.tv_distance)
        TextView tvDistance;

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
