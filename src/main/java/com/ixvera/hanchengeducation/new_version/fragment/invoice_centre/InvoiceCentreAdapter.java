/*
 * Renders the invoice centre list, one row per InvoiceDataBean order entry. Each bind fills the
 * title, a yen-prefixed total, three info lines and a nested course list, then uses the entry's
 * is_invoice value to show exactly one of apply, state or detail. Taps on detail and apply are
 * passed to an optional OnItemClickListener with the row position, and the caller looks the entry
 * up in the same list it handed in.
 */
package com.ixvera.hanchengeducation.new_version.fragment.invoice_centre;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceDataBean;
import com.ixvera.hanchengeducation.new_version.activity.invoice_mine.MineInvoiceCourseAdapter;

import java.util.List;

public class InvoiceCentreAdapter extends RecyclerView.Adapter<InvoiceCentreAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so the caller owns it and must notify the adapter
     * after changing it.
     */
    private final List<InvoiceDataBean.DataDTO.ListDTO> mInvoiceDataList;
    private OnItemClickListener onItemClickListener;

    public InvoiceCentreAdapter(List<InvoiceDataBean.DataDTO.ListDTO> mInvoiceDataList) {
        this.mInvoiceDataList = mInvoiceDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_centre, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceDataBean.DataDTO.ListDTO bean = mInvoiceDataList.get(position);
        holder.tvCourseName.setText(bean.getTitle());
        // String concatenation adds the full-width yen sign: a total_money of "120.00" shows
        // "￥120.00", and a null value shows "￥null".
        holder.tvPrice.setText("￥" + bean.getTotal_money());
        // is_invoice is compared as a string: "1" shows apply, "2" shows state and "3" shows
        // detail, so exactly one is visible for those values, while null or any other value hides
        // all three. Calling equals on the literal keeps a null is_invoice from throwing.
        holder.tvInvoiceApply.setVisibility("1".equals(bean.getIs_invoice()) ? View.VISIBLE : View.GONE);
        holder.tvInvoiceState.setVisibility("2".equals(bean.getIs_invoice()) ? View.VISIBLE : View.GONE);
        holder.tvInvoiceDetail.setVisibility("3".equals(bean.getIs_invoice()) ? View.VISIBLE : View.GONE);
        // The three info lines show look_up, invoice_type and invoice_time in that order.
        holder.tvInfo1.setText(bean.getLook_up());
        holder.tvInfo2.setText(bean.getInvoice_type());
        holder.tvInfo3.setText(bean.getInvoice_time());
        // A fresh layout manager and adapter are set on every bind, so a recycled row always shows
        // the current entry's courses and never the previous entry's.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.recyclerview.setAdapter(new MineInvoiceCourseAdapter(bean.getCourses()));
        // Both handlers are replaced on each bind and report the position captured then, and the
        // listener is read at tap time, so it can be set after rows are already shown.
        holder.tvInvoiceDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onInvoiceDetailClick(position);
        });
        holder.tvInvoiceApply.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onInvoiceApplyClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mInvoiceDataList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; ButterKnife fills all nine views from
     * the item_invoice_centre layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tv_invoice_detail)
        TextView tvInvoiceDetail;
        @BindView(R.id.tv_invoice_state)
        TextView tvInvoiceState;
        @BindView(R.id.tv_invoice_apply)
        TextView tvInvoiceApply;
        @BindView(R.id.tv_info_1)
        TextView tvInfo1;
        @BindView(R.id.tv_info_2)
        TextView tvInfo2;
        @BindView(R.id.tv_info_3)
        TextView tvInfo3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One callback per action button; both receive the adapter position of the row that was
     * tapped.
     */
    public interface OnItemClickListener {
        void onInvoiceDetailClick(int position);

        void onInvoiceApplyClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
