/*
 * Shows a list of team entries in a RecyclerView, one row per element of the list passed to the
 * constructor. Rows are inflated from item_order_detail_ke_b, and their views are bound by
 * ButterKnife in the holder. A tap on a row's tv_kq view is passed to an optional listener as the
 * row position. The adapter stores the caller's list reference without copying it, so a caller
 * that changes the list must then notify the adapter.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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

public class OrderDetailKeBAdapter extends RecyclerView.Adapter<OrderDetailKeBAdapter.ViewHolder> {

    /**
     * Held by reference and read on every getItemCount and bind call, so changes the caller makes
     * to this list appear after a notify call, and a null list throws there.
     */
    private final List<OrderDetailBean.DataDTO.TeamADTO> mTeamList;

    /**
     * Optional: while it is null, taps on tv_kq do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OrderDetailKeBAdapter(List<OrderDetailBean.DataDTO.TeamADTO> mTeamList) {
        this.mTeamList = mTeamList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here as
        // well would add the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_ke_b, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailBean.DataDTO.TeamADTO bean = mTeamList.get(position);
        // class_hour_type 2 gets a highlighted prefix; a title "Math" becomes "[双课时]Math", and the
        // span from 0 to 5 colours exactly the five characters of the bracketed tag.
        if (mTeamList.get(position).getClass_hour_type() == 2) {
            String string = "[双课时]" + mTeamList.get(position).getTeam_title();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fc441e"));
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start would also take the
            // colour, but text appended after the tag would not.
            spannableString.setSpan(foregroundColorSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvTitle.setText(spannableString);
        } else {
            holder.tvTitle.setText(mTeamList.get(position).getTeam_title());
        }
        holder.tvDateApply.setText(bean.getRegistration_time());
        holder.tvDateStart.setText(bean.getClass_time_start());
        holder.tvDateEnd.setText(bean.getClass_time_end());
        holder.tvPriceUnit.setText(bean.getPrice());
        holder.tvPriceAll.setText(bean.getMoney());
        // Concatenating with "" turns the count into a string, so setText receives text rather
        // than a number.
        holder.tvYd.setText("" + bean.getNumber());

        // A new listener is set on each bind, and it reports the position this row had when it was
        // last bound.
        holder.tvKq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemKQClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTeamList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they can be used as soon as
     * onCreateViewHolder returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date_apply)
        TextView tvDateApply;
        @BindView(R.id.tv_date_start)
        TextView tvDateStart;
        @BindView(R.id.tv_date_end)
        TextView tvDateEnd;
        @BindView(R.id.tv_price_unit)
        TextView tvPriceUnit;
        @BindView(R.id.tv_yd)
        TextView tvYd;
        @BindView(R.id.tv_price_all)
        TextView tvPriceAll;
        @BindView(R.id.tv_kq)
        TextView tvKq;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a row's tv_kq view; the position is an index into the adapter's list.
     */
    public interface OnItemClickListener {

        void onItemKQClick(int position);
    }
}
