/*
 * Shows search history keywords and switches between a browse mode and a delete mode. In browse
 * mode a row tap calls onItemClick. In delete mode each row shows its del view, and a tap calls
 * onItemDeleteClick instead. setIsInDelete flips the mode and rebinds all rows, so the del views
 * and the click behaviour change together.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    /**
     * Caller's list reference; it must be non-null because getItemCount calls size on it directly.
     */
    private final List<SearchHistoryBean.DataBean> mSearchHistoryList;
    /**
     * Read when a row is bound, to set del visibility, and again at tap time inside the click
     * handler. A tap therefore follows the current mode even before the rows are rebound.
     */
    private boolean isInDelete;

    public SearchHistoryAdapter(List<SearchHistoryBean.DataBean> mSearchHistoryList, boolean isInDelete) {
        this.mSearchHistoryList = mSearchHistoryList;
        this.isInDelete = isInDelete;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvKey.setText(mSearchHistoryList.get(position).getName());
        holder.del.setVisibility(isInDelete ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored in both modes.
                if (onItemClickListener == null) {
                    return;
                }
                // The handler reads the field at click time, not a copy taken at bind time.
                if (isInDelete) {
                    onItemClickListener.onItemDeleteClick(position);
                } else {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSearchHistoryList.size();
    }

    public void setIsInDelete(boolean isInDelete) {
        this.isInDelete = isInDelete;
        // Each row's del visibility depends on the flag, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDeleteClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.del)
        TextView del;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
