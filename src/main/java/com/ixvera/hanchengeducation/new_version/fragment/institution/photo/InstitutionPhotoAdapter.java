/*
 * Shows institution photos in a RecyclerView, one rounded image per row, loaded from each item's
 * URL through GlideUtils. Every bind also sets a click handler that passes the row's position to
 * the listener registered with setOnItemClickListener, if there is one. The adapter keeps the
 * caller's list itself rather than a copy, so getItemCount and binding always read its current
 * contents.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class InstitutionPhotoAdapter extends RecyclerView.Adapter<InstitutionPhotoAdapter.ViewHolder> {

    private final List<InstitutionPhotoBean.DataDTOX.DataDTO> mInstitutionPhotoList;

    private InstitutionPhotoAdapter.OnItemClickListener onItemClickListener;

    public InstitutionPhotoAdapter(List<InstitutionPhotoBean.DataDTOX.DataDTO> mInstitutionPhotoList) {
        this.mInstitutionPhotoList = mInstitutionPhotoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_institution_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.loadImage(MyApplication.context, mInstitutionPhotoList.get(position).getUrl(), holder.qiv);
        // A new handler replaces the old one on each bind and captures this position, so a click
        // reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before any listener is set are ignored.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mInstitutionPhotoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.qiv)
        QMUIRadiusImageView qiv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // qiv stays null until this binding runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(InstitutionPhotoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called with the adapter position of the clicked photo row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
