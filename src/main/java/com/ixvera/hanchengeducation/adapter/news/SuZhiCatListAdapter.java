/*
 * Lists CatInfoBean categories by name over one background image shared by all rows. The image is
 * loaded with the Activity passed to the constructor.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.widget.CustomImageView25;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SuZhiCatListAdapter extends BaseQuickAdapter<CatInfoBean, BaseViewHolder> {
    Activity context;
    /**
     * Background image URL applied to every row; it stays null until setBg is called, which also
     * rebinds all rows.
     */
    String bg;

    public SuZhiCatListAdapter(Activity context) {
        super(R.layout.item_sz_cat_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CatInfoBean msg) {
        CustomImageView25 relativeLayout = baseViewHolder.getView(R.id.re_bg);
        // While no background is set, re_bg keeps whatever the layout or an earlier load put
        // there.
        if (!TextUtils.isEmpty(bg)) {
            GlideUtils.loadImage(context, bg, relativeLayout);
        }
        baseViewHolder.setText(R.id.tv_name, msg.getName());
    }

    public void setBg(String bg) {
        this.bg = bg;
        notifyDataSetChanged();
    }
}
