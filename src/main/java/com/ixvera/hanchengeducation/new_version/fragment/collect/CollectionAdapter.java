/*
 * Generic list adapter for the collection screens. A subclass says how to read an item's title,
 * time and checked state, and this class binds them into one shared row layout. A single isEdit
 * flag decides both whether the check icon is visible and which listener method a row tap calls.
 * Switching mode with onSetIsEdit therefore redraws every row.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;

import java.util.List;

/**
 * 收藏列表适配器：编辑状态下显示勾选框，点击勾选，否则点击打开详情
 */
public abstract class CollectionAdapter<T> extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    /**
     * Held by reference, so the owner's changes to the list appear after a notify call.
     */
    private final List<T> mList;
    private boolean isEdit;
    private OnItemClickListener onItemClickListener;

    public CollectionAdapter(List<T> list, boolean isEdit) {
        this.mList = list;
        this.isEdit = isEdit;
    }

    protected abstract String getTitle(T item);

    protected abstract boolean getCheck(T item);

    /**
     * Defaults to empty text, so subclasses with no time field need not override it.
     */
    protected String getTime(T item) {
        return "";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mList.get(position);
        holder.tvTitle.setText(getTitle(item));
        holder.tvTime.setText(getTime(item));
        holder.ivCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The drawable follows getCheck, so ticking an item means changing its data and then
        // rebinding the row.
        holder.ivCheck.setImageResource(getCheck(item) ? R.drawable.xuanz2 : R.drawable.xuanz);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) return;
                if (isEdit) {
                    // Taps report the position bound here; in edit mode they go to
                    // onItemCheckClick instead of onItemClick.
                    onItemClickListener.onItemCheckClick(position);
                } else {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void onSetIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        // Redraws every row, so each row's icon visibility and tap target follow the new mode.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemCheckClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
