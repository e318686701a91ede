/*
 * Renders each course-calculation entry as one row and reports taps on its tv_kq view to a
 * listener. The adapter keeps a reference to the list it is given, not its own copy, so the
 * presenter that owns that list and this adapter see the same positions. Each row shows the name,
 * the registration time, the start and end dates, two counts, and the amount rounded to two
 * decimals.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_js;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;

import java.math.BigDecimal;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    /**
     * Passed in by CourseCalculatePresenter, which also reads items from this same list by
     * position in getTeam.
     */
    private final List<CourseCalsulateBean.DataBean.ListBean> mCourseCalsulateList;

    public CourseAdapter(List<CourseCalsulateBean.DataBean.ListBean> mCourseCalsulateList) {
        this.mCourseCalsulateList = mCourseCalsulateList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_calculate,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CourseCalsulateBean.DataBean.ListBean bean = mCourseCalsulateList.get(position);
        holder.tvName.setText(bean.getTeam_name());
        holder.tvApplyTime.setText("报名时间："+bean.getRegistration_time());
        holder.tvKcStartTime.setText(bean.getDate_start());
        holder.tvKcEndTime.setText(bean.getDate_end());
        holder.tvKcCount.setText(bean.getTeaching_hour_subsidy());
        // Concatenating with an empty string makes the value text, so setText receives a string
        // rather than a number.
        holder.tvKcSkCount.setText(bean.getYidao()+"");

        // Rounds half-up to two places, e.g. 7.5 is shown as 7.50 and 3.456 as 3.46; toPlainString
        // avoids exponent notation.
        BigDecimal money = new BigDecimal(bean.getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP);

        holder.tvPriceTotal.setText(money.toPlainString());

        holder.tvKq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setOnItemClickListener is called are ignored.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mCourseCalsulateList.size();
    }

    private OnItemClickListener onItemClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_kq)
        TextView tvKq;
        @BindView(R.id.tv_kc_start_time)
        TextView tvKcStartTime;
        @BindView(R.id.tv_kc_end_time)
        TextView tvKcEndTime;
        @BindView(R.id.tv_kc_count)
        TextView tvKcCount;
        @BindView(R.id.tv_kc_sk_count)
        TextView tvKcSkCount;
        @BindView(R.id.tv_price_total)
        TextView tvPriceTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
