/*
 * Shows SchoolBeans rows with name, address, logo and optional area and type labels, plus a
 * checkbox. An adapter-wide flag, set in the constructor or through setChecked, decides whether
 * the checkbox is visible. Each item's own isChecked decides its checkbox state.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.widget.SelectorImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolBeans, BaseViewHolder> {

    /**
     * Adapter-wide switch that shows the checkbox column on every row when true and removes it
     * when false; it does not touch any item's own selection.
     */
    boolean checked = false;

    public SchoolListAdapter(int layoutResId, @Nullable List<SchoolBeans> data) {
        super(layoutResId, data);
    }

    public SchoolListAdapter(int layoutResId, @Nullable List<SchoolBeans> data, boolean checked) {
        super(layoutResId, data);
        this.checked = checked;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolBeans item) {
        holder.setText(R.id.tv_title, item.getSchoolName());
        holder.setText(R.id.tv_address, item.getAddress());
        RoundedImageView roundedImageView = holder.getView(R.id.iv_photo);

        SelectorImageView selectorImageView = holder.getView(R.id.checkbox);
        // The selector state is set from the bound item on every bind, so the shown state follows
        // the item rather than the recycled view.
        selectorImageView.toggle(item.isChecked());

        GlideUtils.loadImage(getContext(), item.getLogo(), roundedImageView);
        // A null or empty area name makes the label gone, taking no space. Otherwise the text is
        // set and the view is made visible again, because an earlier bind may have left it gone;
        // the type label below works the same way.
        if (TextUtils.isEmpty(item.getArea_name())) {
            holder.setGone(R.id.tv_ditu, true);
        } else {
            holder.setText(R.id.tv_ditu, item.getArea_name());
            holder.setVisible(R.id.tv_ditu, true);
        }
        if (TextUtils.isEmpty(item.getType_name())) {
            holder.setGone(R.id.tv_type, true);
        } else {
            holder.setText(R.id.tv_type, item.getType_name());
            holder.setVisible(R.id.tv_type, true);
        }

        if (checked) {
            holder.setVisible(R.id.checkbox, true);
        } else {
            holder.setGone(R.id.checkbox, true);
        }
    }

    /**
     * Rebinds all rows so the new checkbox visibility applies at once.
     */
    public void setChecked(boolean b) {
        this.checked = b;
        notifyDataSetChanged();


    }
}
