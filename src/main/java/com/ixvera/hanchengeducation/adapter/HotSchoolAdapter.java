/*
 * Binds hot school rows, picking the description, name and image from fields that may be empty.
 * Every value falls back to blank text or another field rather than passing null or empty strings
 * through.
 */
package com.ixvera.hanchengeducation.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HotSchoolAdapter extends BaseQuickAdapter<HotSchool, BaseViewHolder> {
    public HotSchoolAdapter() {
        super(R.layout.item_hot_school);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotSchool item) {
        ImageView imageView = holder.getView(R.id.iv_school);
        String schoolName = "";
        String schoolPhoto = "";
        String describe = "";
        String logo = "";
        // The remark is checked second, so it wins over the school content when both are
        // non-empty. If both are empty, the description stays blank.
        if (!TextUtils.isEmpty(item.getSchoolContent())) {
            describe = item.getSchoolContent();
        }
        if (!TextUtils.isEmpty(item.getRemark())) {
            describe = item.getRemark();
        }

        if (!TextUtils.isEmpty(item.getSchoolName())) {
            schoolName = item.getSchoolName();
        }
        if (!TextUtils.isEmpty(item.getSchoolImg())) {
            schoolPhoto = item.getSchoolImg();
        }

        // The logo is preferred; without one, the school image is used, and without either, an
        // empty source is passed to the loader.
        if (!TextUtils.isEmpty(item.getLogo())) {
            logo = item.getLogo();
        } else {
            logo = schoolPhoto;
        }

        holder.setText(R.id.tv_school_name, schoolName);
        holder.setText(R.id.tv_school_describe, describe);
        GlideUtils.loadImage(getContext(), logo, imageView);

    }
}
