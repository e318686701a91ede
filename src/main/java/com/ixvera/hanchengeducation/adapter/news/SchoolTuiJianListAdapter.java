/*
 * Binds SchoolBeans to a simpler row that holds only the school name and logo. The caller picks
 * the layout and the initial data through the constructor. That layout must contain tv_title and
 * an iv_photo view that is a RoundedImageView.
 */
package com.ixvera.hanchengeducation.adapter.news;

import androidx.annotation.Nullable;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SchoolTuiJianListAdapter extends BaseQuickAdapter<SchoolBeans, BaseViewHolder> {

    public SchoolTuiJianListAdapter(int layoutResId, @Nullable List<SchoolBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolBeans item) {
        holder.setText(R.id.tv_title, item.getSchoolName());
        RoundedImageView roundedImageView = holder.getView(R.id.iv_photo);

        GlideUtils.loadImage(getContext(), item.getLogo(), roundedImageView);
    }
}
