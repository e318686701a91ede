/*
 * Shows refund and supplementary-payment records in a RecyclerView, one row per list entry, with
 * type, signed amount, date and status text. The list is held by reference, so callers that change
 * it must notify the adapter themselves. Row taps go to one optional listener, set after
 * construction, which receives the bound position.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund;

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

public class OrderRefundAdapter extends RecyclerView.Adapter<OrderRefundAdapter.ViewHolder> {
    private final List<OrderRefundBean.DataDTO.ListDTO> mRefundList;
    private OnItemClickListener onItemClickListener;

    public OrderRefundAdapter(List<OrderRefundBean.DataDTO.ListDTO> mRefundList) {
        this.mRefundList = mRefundList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_refund, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderRefundBean.DataDTO.ListDTO bean = mRefundList.get(position);
        //1：退费，2：补缴
        holder.tvType.setText(bean.getType() == 1 ? "退费" : "补缴");
        // Type 1 gets a minus sign and every other type a plus. Money is a string shown as sent,
        // so "120.00" with type 1 reads -120.00.
        holder.tvPrice.setText((bean.getType() == 1 ? "-" : "+") + bean.getMoney());
        holder.tvDate.setText(bean.getCreate_time());
        // Status 0 means open: type 1 shows 进行中 and other types show 待支付. Any non-zero status
        // shows 已完成.
        holder.tvStatus.setText(bean.getStatus() == 0 ? (bean.getType() == 1 ? "进行中" : "待支付") : "已完成");
        holder.itemView.setOnClickListener(v -> {
            // The listener field is read on each click, so a listener set after binding still
            // receives taps. The position passed is the one captured at bind time.
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mRefundList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
