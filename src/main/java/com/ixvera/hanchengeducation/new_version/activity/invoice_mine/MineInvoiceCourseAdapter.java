/*
 * Lists the courses of one invoice entry in a RecyclerView: one item_invoice_course row per
 * course, showing its team title and its money with a yen prefix. The list is kept by reference,
 * so changes to it appear only after the adapter is notified.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceDataBean;

import java.util.List;

public class MineInvoiceCourseAdapter extends RecyclerView.Adapter<MineInvoiceCourseAdapter.ViewHolder> {
    private final List<InvoiceDataBean.DataDTO.ListDTO.CoursesDTO> mCourseList;

    public MineInvoiceCourseAdapter(List<InvoiceDataBean.DataDTO.ListDTO.CoursesDTO> mCourseList) {
        this.mCourseList = mCourseList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceDataBean.DataDTO.ListDTO.CoursesDTO bean = mCourseList.get(position);
        holder.tvTitle.setText(bean.getTeam_title());
        holder.tvPrice.setText("￥" + bean.getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return mCourseList == null ? 0 : mCourseList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding the views once per holder means onBindViewHolder only has to set text on the
            // fields that are already bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
