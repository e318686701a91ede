/*
 * Shows one fixed row from item_stk_jc_detail with no bound data. Only the row's detail view is
 * wired, and a tap on it sends position 0 to onItemDetailClick when a listener is set.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;

/**
 * STK基础课（每天一门，只看详情）
 */
public class StkJCDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // a plain holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stk_jc_detail, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view is looked up and its listener replaced on every bind; position is always 0
        // here.
        holder.itemView.findViewById(R.id.tv_detail).setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemDetailClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever data the screen has.
        return 1;
    }

    public interface OnItemClickListener {
        void onItemDetailClick(int position);

        void onItemCheckClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
