/*
 * Shows school search results as one name per row, reusing the item_circle_classify layout. Row
 * taps are reported by position to an optional listener. The list is the caller's reference and is
 * read when each row is bound.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_check;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;

import java.util.List;

public class SchoolSelectAdapter extends RecyclerView.Adapter<SchoolSelectAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Must be non-null: getItemCount calls size on it without a check.
     */
    private final List<SchoolListBean.DataBean> mSchoolList;

    public SchoolSelectAdapter(List<SchoolListBean.DataBean> mSchoolList) {
        this.mSchoolList = mSchoolList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mSchoolList.get(position).getName());
        // The lambda captures the position given at bind time. The listener gets only that index,
        // so the caller looks the school up in its own list.
        holder.itemView.setOnClickListener(v -> {
            // Without a listener, taps do nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mSchoolList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
