/*
 * Binds ZixunBeans entries into one of two row layouts inside a single item view, chosen by
 * getType. Hot and top markers are shown in both layouts, and each row's checkbox mirrors the
 * bean's isChecked. An adapter-wide flag decides whether checkboxes appear at all. setChecked
 * changes that flag and rebinds every row.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.widget.SelectorImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class IndexZixunListAdapter extends BaseQuickAdapter<ZixunBeans, BaseViewHolder> {
    /**
     * Shared by all rows. When true, every row shows its checkbox; when false, every checkbox is
     * gone. Change it only through setChecked, so rows get rebound.
     */
    boolean checked = false;

    public IndexZixunListAdapter(int layoutResId, @Nullable List<ZixunBeans> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ZixunBeans item) {
        SelectorImageView checkbox = baseViewHolder.getView(R.id.checkbox);
        // The checkbox state is set from the bean on every bind, so reused holders never carry
        // over another item's selection.
        checkbox.toggle(item.isChecked());

        // Type 0 uses the type1 block, which has a description and a rounded photo. Any other type
        // uses the type2 block, with title, time and a plain photo. Each branch hides the other
        // block, because holders are reused across both types.
        if (item.getType() == 0) {
            baseViewHolder.setVisible(R.id.type1, true);
            baseViewHolder.setGone(R.id.type2, true);
            baseViewHolder.setText(R.id.tv_title, item.getTitle());
            baseViewHolder.setText(R.id.tv_time, item.getAdd_time());
            baseViewHolder.setText(R.id.tv_dec, item.getSynopsis());

            RoundedImageView imageView = (RoundedImageView) baseViewHolder.getView(R.id.iv_photo);
            GlideUtils.loadImage(getContext(), item.getImageUrl(), imageView, R.drawable.logo);
        } else {
            baseViewHolder.setVisible(R.id.type2, true);
            baseViewHolder.setGone(R.id.type1, true);
            baseViewHolder.setText(R.id.tv_title1, item.getTitle());
            baseViewHolder.setText(R.id.tv_time1, item.getAdd_time());
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_photo1);
            GlideUtils.loadImage(getContext(), item.getImageUrl(), imageView, R.drawable.logo);
        }

        // The hot and top markers are set in both blocks at once; only the visible block's markers
        // are seen. A flag value of 1 shows them, and any other value hides them.
        if (item.getIshot() == 1) {
            baseViewHolder.setVisible(R.id.im_hot, true);
            baseViewHolder.setVisible(R.id.im_hot1, true);
        } else {
            baseViewHolder.setGone(R.id.im_hot, true);
            baseViewHolder.setGone(R.id.im_hot1, true);
        }
        if (item.getIstop() == 1) {
            baseViewHolder.setVisible(R.id.im_top, true);
            baseViewHolder.setVisible(R.id.im_top1, true);
        } else {
            baseViewHolder.setGone(R.id.im_top, true);
            baseViewHolder.setGone(R.id.im_top1, true);
        }
        if (checked) {
            baseViewHolder.setVisible(R.id.checkbox, true);
        } else {
            baseViewHolder.setGone(R.id.checkbox, true);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new flag reaches each checkbox's visibility
     * in convert.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyDataSetChanged();
    }
}
