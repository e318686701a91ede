/*
 * Shows monthly orders in a RecyclerView, one row per order. Each row has lesson counts and prices
 * for two parts labelled A and B, their total, a refund balance, and buttons chosen by payment and
 * evaluation status. The adapter reads straight from the list passed to its constructor, so the
 * list's owner must notify the adapter after changing it. Row taps and button taps are forwarded
 * with the row position to a single OnItemClickListener, which may be set or replaced at any time.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.BigDecimalManager;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount and binding both read it live.
     */
    private final List<OrderBean.DataDTOX.DataDTO> mOrderList;
    private OnItemClickListener onItemClickListener;

    public OrderAdapter(List<OrderBean.DataDTOX.DataDTO> mOrderList) {
        this.mOrderList = mOrderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean.DataDTOX.DataDTO dataDTO = mOrderList.get(position);

        String month = dataDTO.getMonth();
        // A month such as "2024-03" is split on the dash, so the year view shows "2024年" and the
        // month view shows "03"; values without a dash leave both views as they are.
        if (month != null && !TextUtils.isEmpty(month) && month.contains("-")) {
            String[] split = month.split("-");
            holder.tvYear.setText(split[0] + "年");
            holder.tvMonth.setText(split[1]);
        }

        holder.tvAKeshi.setText(dataDTO.getA_number() + "节");
        holder.tvBKeshi.setText(dataDTO.getB_number() + "节");

        holder.tvAPrice.setText("￥" + dataDTO.getA_money());
        holder.tvPriceB.setText("￥" + dataDTO.getB_money());
        // The total is the value BigDecimalManager.additionDouble returns for the two amounts
        // converted to double, printed with String.valueOf after the currency sign.
        double v = BigDecimalManager.additionDouble(Double.valueOf(dataDTO.getA_money()), Double.valueOf(dataDTO.getB_money()));
        holder.tvPriceAll.setText("￥" + String.valueOf(v));

        holder.tvRefundPrice.setText("￥" + dataDTO.getBalance());

        // Rows are recycled, so every status view is hidden first and the switches below reveal
        // only those that apply; without this, buttons from a previously bound order would remain.
        holder.tvToPay.setVisibility(View.GONE);
        holder.tvAlreadyPay.setVisibility(View.GONE);
        holder.llRefund.setVisibility(View.GONE);
        holder.tvRefundLine.setVisibility(View.GONE);
        holder.tvToDiscuss.setVisibility(View.GONE);
        holder.tvSeeDiscuss.setVisibility(View.GONE);

        int status = dataDTO.getStatus();
        // Status 0 shows the pay button; 1 shows the paid label; 2 shows the paid label plus the
        // refund row and its divider. Any other value shows none of them.
        switch (status) {
            case 0:
                holder.tvToPay.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvAlreadyPay.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvAlreadyPay.setVisibility(View.VISIBLE);
                holder.llRefund.setVisibility(View.VISIBLE);
                holder.tvRefundLine.setVisibility(View.VISIBLE);
                break;
        }

        int evaluate_status = dataDTO.getEvaluate_status();
        // Evaluation status 0 shows tvToDiscuss and 1 shows tvSeeDiscuss; any other value shows
        // neither.
        switch (evaluate_status) {
            case 0:
                holder.tvToDiscuss.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvSeeDiscuss.setVisibility(View.VISIBLE);
                break;
        }

        // ivDbj shows only when the pending payment value is above zero, and is hidden otherwise
        // so recycled rows do not keep it.
        if (dataDTO.getPending_payment().intValue() > 0) {
            holder.ivDbj.setVisibility(View.VISIBLE);
        } else {
            holder.ivDbj.setVisibility(View.GONE);
        }

        // Each handler captures the position this row was bound with and checks for a listener at
        // click time, so a listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        holder.tvSeeDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDiscussSeeClick(position);
                }
            }
        });

        holder.tvToDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDiscussClick(position);
                }
            }
        });

        holder.llGoRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemShClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, so they are usable as soon
     * as the holder exists.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_A_keshi)
        TextView tvAKeshi;
        @BindView(R.id.tv_A_price)
        TextView tvAPrice;
        @BindView(R.id.tv_B_keshi)
        TextView tvBKeshi;
        @BindView(R.id.tv_price_B)
        TextView tvPriceB;
        @BindView(R.id.tv_price_all)
        TextView tvPriceAll;
        @BindView(R.id.tv_already_pay)
        TextView tvAlreadyPay;
        @BindView(R.id.tv_see_discuss)
        TextView tvSeeDiscuss;
        @BindView(R.id.tv_to_discuss)
        TextView tvToDiscuss;
        @BindView(R.id.tv_to_pay)
        TextView tvToPay;
        @BindView(R.id.tv_refund_line)
        TextView tvRefundLine;
        @BindView(R.id.ll_refund)
        LinearLayout llRefund;
        @BindView(R.id.ll_go_sh)
        LinearLayout llGoRefund;
        @BindView(R.id.tv_refund_price)
        TextView tvRefundPrice;
        @BindView(R.id.iv_dbj)
        ImageView ivDbj;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every callback gets the position of the tapped row; onItemShClick fires from the ll_go_sh
     * area.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDiscussSeeClick(int position);

        void onItemDiscussClick(int position);

        void onItemShClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
