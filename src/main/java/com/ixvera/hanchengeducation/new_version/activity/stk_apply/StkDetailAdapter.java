/*
 * Lists ListBeanX courses, each with a title, a remaining count and a check icon that mirrors the
 * bean's check flag. A tap on the row and a tap on its detail text go to two separate listener
 * methods, each with the row position. This adapter never changes check itself. The listener must
 * update the bean and notify the adapter before the icon changes.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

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

import java.util.List;

/**
 * STK素质课列表
 */
public class StkDetailAdapter extends RecyclerView.Adapter<StkDetailAdapter.ViewHolder> {
    /**
     * Caller's list reference; it must be non-null because getItemCount calls size on it without a
     * check.
     */
    private final List<StkDetailBean.DataBean.ListBeanX> mList;
    private OnItemClickListener onItemClickListener;

    public StkDetailAdapter(List<StkDetailBean.DataBean.ListBeanX> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stk_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StkDetailBean.DataBean.ListBeanX bean = mList.get(position);
        holder.tvName.setText(bean.getTitle());
        // remaining_enrollment is an int, so a missing value shows as 0 after the 剩余名额： prefix.
        holder.tvNum.setText("剩余名额：" + bean.getRemaining_enrollment());
        // The icon is recomputed on every bind from check, so a notify after setCheck is enough to
        // refresh it.
        holder.ivCheck.setImageResource(bean.isCheck() ? R.mipmap.icon_apply_check : R.mipmap.icon_apply_normal);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemCheckClick(position);
        });
        // tvDetail has its own click listener, so taps on it go to onItemDetailClick rather than
        // the row's check handler.
        holder.tvDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemDetailClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemDetailClick(int position);

        void onItemCheckClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
