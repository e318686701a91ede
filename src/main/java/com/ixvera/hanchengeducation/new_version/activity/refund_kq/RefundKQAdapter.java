/*
 * Lists the RecordDTO entries of an order refund detail in a RecyclerView, one item_refund_kq row
 * each, showing team title, date and remark. The adapter keeps the caller's list reference, not a
 * copy. Changes the caller makes to that list show up only after it notifies the adapter.
 */
package com.ixvera.hanchengeducation.new_version.activity.refund_kq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;

import java.util.List;

public class RefundKQAdapter extends RecyclerView.Adapter<RefundKQAdapter.ViewHolder> {
    /**
     * Final reference to the caller's list; it may be null.
     */
    private final List<OrderRefundDetailBean.DataDTO.RecordDTO> mRecordList;

    public RefundKQAdapter(List<OrderRefundDetailBean.DataDTO.RecordDTO> mRecordList) {
        this.mRecordList = mRecordList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_kq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so it indexes the list directly without a bounds
        // check.
        OrderRefundDetailBean.DataDTO.RecordDTO bean = mRecordList.get(position);
        holder.tvTitle.setText(bean.getTeam_title());
        holder.tvDate.setText(bean.getDate());
        holder.tvRemark.setText(bean.getRemark());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return mRecordList == null ? 0 : mRecordList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds the three TextViews once per holder, so a rebind only replaces
            // their text.
            ButterKnife.bind(this, itemView);
        }
    }
}
