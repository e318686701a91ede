/*
 * Shows CatInfoBean categories as a name plus an image. The image is loaded through GlideUtils
 * with the Context given to the constructor, not the adapter's own getContext.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.content.Context;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.widget.CustomImageView1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SZFourCatAdapter extends BaseQuickAdapter<CatInfoBean, BaseViewHolder> {
    /**
     * Used only for image loading in convert. ThirdCatListAdapter passes its own context here when
     * it builds one of these adapters for each row.
     */
    Context context;

    public SZFourCatAdapter(Context context) {
        super(R.layout.item_sz_four_class);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CatInfoBean s) {
        baseViewHolder.setText(R.id.tv_name, s.getName());
        CustomImageView1 customImageView = baseViewHolder.getView(R.id.tv_image);
        GlideUtils.loadImage(context, s.getImg(), customImageView);
    }
}
