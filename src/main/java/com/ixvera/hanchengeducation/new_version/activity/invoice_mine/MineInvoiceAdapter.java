/*
 * Renders invoice records as list rows. Each row shows a title and price, one action view chosen
 * by invoice status, the look_up, invoice type and invoice time fields, a bill month, who issued
 * the invoice, and a nested list of that record's courses. The list is held by reference;
 * notifyData swaps it and redraws every row. Taps on the detail view are reported by row position
 * through OnItemClickListener, which the screen sets after creating the adapter.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

import android.text.TextUtils;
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
import com.ym.ymbasic.util.UIUtils;

import java.util.List;

public class MineInvoiceAdapter extends RecyclerView.Adapter<MineInvoiceAdapter.ViewHolder> {
    /**
     * Must not be null, since getItemCount calls size on it; only notifyData replaces it.
     */
    private List<MineInvoiceDataBean.DataDTO.ListDTO> mInvoiceDataList;

    public MineInvoiceAdapter(List<MineInvoiceDataBean.DataDTO.ListDTO> mInvoiceDataList) {
        this.mInvoiceDataList = mInvoiceDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_centre, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineInvoiceDataBean.DataDTO.ListDTO mMineInvoiceDataBean = mInvoiceDataList.get(position);

        holder.tvCourseName.setText(mMineInvoiceDataBean.getTitle());
        // Total money is turned into text, passed through UIUtils.subZeroAndDot and prefixed with
        // the yuan sign.
        holder.tvPrice.setText("￥" + UIUtils.subZeroAndDot(mMineInvoiceDataBean.getTotal_money() + ""));
        // Holders are recycled, so every status view is hidden and the info fields are reset
        // before this record sets its own values; otherwise a previous row's state could show.
        holder.tvInvoiceDetail.setVisibility(View.GONE);
        holder.tvInvoiceState.setVisibility(View.GONE);
        holder.tvInvoiceApply.setVisibility(View.GONE);
        holder.tvInfo1.setText("--");
        holder.tvInfo2.setText("--");
        holder.tvInfo3.setText("--");

        // Status "1" shows the apply view, "2" the state view and "3" the detail view; any other
        // value leaves all three hidden. A switch on a String throws on null, so the status must
        // be present.
        switch (mMineInvoiceDataBean.getIs_invoice()) {
            case "1":
                holder.tvInvoiceApply.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.tvInvoiceState.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.tvInvoiceDetail.setVisibility(View.VISIBLE);
                break;
        }

        holder.llOrderDate.setVisibility(View.VISIBLE);

        // These overwrite the "--" placeholders set above with the record's own values.
        holder.tvInfo1.setText(mMineInvoiceDataBean.getLook_up());
        holder.tvInfo2.setText(mMineInvoiceDataBean.getInvoice_type());
        holder.tvInfo3.setText(mMineInvoiceDataBean.getInvoice_time());

        // 账单月份
        if (mMineInvoiceDataBean.getBill_month() != null) {
            holder.tvInvoiceDate.setText(mMineInvoiceDataBean.getBill_month());
        } else {
            holder.tvInvoiceDate.setText("--");
        }
        // 开票主体
        if (mMineInvoiceDataBean.getBackend_invoice() != null && !TextUtils.isEmpty(mMineInvoiceDataBean.getBackend_invoice())) {
            if (mMineInvoiceDataBean.getBackend_invoice().equals("1")) {
                holder.tvInvoiceHt.setText("授课方主动生成");
            } else {
                holder.tvInvoiceHt.setText("家长申请");
            }
        } else {
            holder.tvInvoiceHt.setText("--");
        }


        // A new layout manager and course adapter are made on every bind, so the nested list
        // always shows this record's courses.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        MineInvoiceCourseAdapter mMineInvoiceCourseAdapter = new MineInvoiceCourseAdapter(mMineInvoiceDataBean.getCourses());
        holder.recyclerview.setAdapter(mMineInvoiceCourseAdapter);


        // The last row hides its divider; e.g. with 5 records only position 4 does.
        if (position == getItemCount() - 1) {
            holder.tvLine.setVisibility(View.GONE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }

        // The click handler keeps the position from this bind and reads the listener only at click
        // time, so a listener set after binding still receives the tap.
        holder.tvInvoiceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onInvoiceDetailClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInvoiceDataList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.ll_order_date)
        LinearLayout llOrderDate;
        @BindView(R.id.tv_invoice_date)
        TextView tvInvoiceDate;
        @BindView(R.id.tv_invoice_ht)
        TextView tvInvoiceHt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; detail taps made before that are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onInvoiceDetailClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws all rows; the list must be non-null, as in the
     * constructor.
     */
    public void notifyData(List<MineInvoiceDataBean.DataDTO.ListDTO> mInvoiceList) {
        this.mInvoiceDataList = mInvoiceList;
        notifyDataSetChanged();
    }
}
