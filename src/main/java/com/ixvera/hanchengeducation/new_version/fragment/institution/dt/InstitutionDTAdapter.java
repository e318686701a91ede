/*
 * Shows an institution's news items as a vertical list of titles and reports taps by position. The
 * adapter holds the list it was given, inflates item_class_course for every row, writes only the
 * title into tv_course_name, and forwards clicks to an optional OnItemClickListener that can be
 * set before or after rows are bound.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.dt;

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

public class InstitutionDTAdapter extends RecyclerView.Adapter<InstitutionDTAdapter.ViewHolder> {

    /**
     * The caller's list reference is kept, not copied, so later changes to it show up in
     * getItemCount and binding once the RecyclerView is notified.
     */
    private final List<InstitutionDTBean.DataDTOX.DataDTO> mList;

    private OnItemClickListener onItemClickListener;

    public InstitutionDTAdapter(List<InstitutionDTBean.DataDTOX.DataDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout's params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InstitutionDTBean.DataDTOX.DataDTO bean = mList.get(position);
        holder.tvCourseName.setText(bean.getTitle());
        // A new click handler replaces the old one each time a row is bound, and it reports the
        // position captured at that bind rather than re-reading it at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks; with none set, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife fills tvCourseName from the row's tv_course_name view when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of a tapped row, which the caller can use to index the same
     * list it passed in.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
