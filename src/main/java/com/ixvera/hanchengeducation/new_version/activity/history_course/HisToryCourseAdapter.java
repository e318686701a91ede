/*
 * Shows a list of course records as RecyclerView rows, turning each record's numeric category,
 * status and hour type into labels, background images and a colored name prefix. The adapter keeps
 * the list and a choose-mode flag; onDateChange and onChooseChange replace them and redraw all
 * rows with notifyDataSetChanged. Row taps are passed to an optional listener as the bound
 * position. Selection comes from each record's check flag and is only displayed here.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;

import java.util.List;

public class HisToryCourseAdapter extends RecyclerView.Adapter<HisToryCourseAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor or onDateChange, not copied; its size is the row
     * count.
     */
    private List<HistoryCourseBean.DataBean> mHistoryCourseList;
    /**
     * When true, each row shows its check area; when false, that area is removed from layout.
     */
    private boolean isCanChoose = false;
    private OnItemClickListener onItemClickListener;

    public HisToryCourseAdapter(List<HistoryCourseBean.DataBean> mHistoryCourseList, boolean mIsCanChoose) {
        this.mHistoryCourseList = mHistoryCourseList;
        this.isCanChoose = mIsCanChoose;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HistoryCourseBean.DataBean bean = mHistoryCourseList.get(position);

        // Category 2 shows A; any other value, including 0, shows B.
        if (bean.getCourse_cate() == 2) {
            holder.tvKcType.setText("A");
        } else {
            holder.tvKcType.setText("B");
        }
        // Statuses 1 to 4 each set a label and a background; 3 and 4 share the same background
        // image.
        if (bean.getStatus() == 1) {
            holder.tvKcStatus.setText("未开始");
            holder.tvKcStatus.setBackgroundResource(R.mipmap.kcstate2);
        } else if (bean.getStatus() == 2) {
            holder.tvKcStatus.setText("进行中");
            holder.tvKcStatus.setBackgroundResource(R.mipmap.kcstate1);
        } else if (bean.getStatus() == 3) {
            holder.tvKcStatus.setText("已完成");
            holder.tvKcStatus.setBackgroundResource(R.mipmap.kcstate3);
        } else if (bean.getStatus() == 4) {
            holder.tvKcStatus.setText("已终止");
            holder.tvKcStatus.setBackgroundResource(R.mipmap.kcstate3);
        }

        // Hour type 2 puts a five-character bracketed marker before the team name. The span runs
        // from 0 to exclusive 5, so it colors exactly indexes 0 to 4, the whole marker and none of
        // the name.
        if (bean.getClass_hour_type() == 2) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append("[双课时]").append(bean.getTeam_name());
            //设置字体颜色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#fc441e")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvKcName.setText(style);
        } else {
            holder.tvKcName.setText(bean.getTeam_name());
        }
        holder.tvKcApplyTime.setText("报名时间：" + bean.getRegistration_time());
        holder.tvKcStartTime.setText(bean.getDate_start());
        holder.tvKcEndTime.setText(bean.getDate_end());
        // Numbers go through String.valueOf because setText(int) would read them as a resource id.
        holder.tvKcCount.setText(String.valueOf(bean.getClass_hours_number()));
        holder.tvKcSkCount.setText(String.valueOf(bean.getYidao()));
        holder.tvKcPrice.setText(bean.getTeaching_hour_subsidy());

        // The check icon below is set whatever this visibility is, so the row is already correct
        // when choose mode is switched on.
        holder.llCheck.setVisibility(isCanChoose ? View.VISIBLE : View.GONE);
        if (bean.isCheck()) {
            holder.ivCheck.setImageResource(R.mipmap.selkc);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.unselkc);
        }

        // The listener is read when the tap happens, not at bind time, so one set after binding
        // still receives taps. The reported position is the one passed to this bind call.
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
        return mHistoryCourseList.size();
    }

    /**
     * Rebinds every row so each check area follows the new flag.
     */
    public void onChooseChange(boolean mIsCanChoose) {
        this.isCanChoose = mIsCanChoose;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list by reference and rebinds every row against it.
     */
    public void onDateChange(List<HistoryCourseBean.DataBean> mHistoryCourseList) {
        this.mHistoryCourseList = mHistoryCourseList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kc_type)
        TextView tvKcType;
        @BindView(R.id.tv_kc_status)
        TextView tvKcStatus;
        @BindView(R.id.tv_kc_name)
        TextView tvKcName;
        @BindView(R.id.tv_kc_apply_time)
        TextView tvKcApplyTime;
        @BindView(R.id.tv_kc_start_time)
        TextView tvKcStartTime;
        @BindView(R.id.tv_kc_end_time)
        TextView tvKcEndTime;
        @BindView(R.id.tv_kc_count)
        TextView tvKcCount;
        @BindView(R.id.tv_kc_sk_count)
        TextView tvKcSkCount;
        @BindView(R.id.tv_kc_price)
        TextView tvKcPrice;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class, so they are all set
            // once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position a row had when it was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Passing null stops tap forwarding, since the row click handler checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
