/*
 * Binds ActiveBeans entries to the same item_active layout as MySTActiveListAdapter, for the
 * public activity list. It shows the time range, title and photo, hides the show_info block, and
 * picks state icons from a different set. It sets no review-status badge.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class STActiveListAdapter extends BaseQuickAdapter<ActiveBeans, BaseViewHolder> {
    boolean checked = false;

    public STActiveListAdapter() {
        super(R.layout.item_active);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ActiveBeans item) {
        // The label, start time and end time are concatenated exactly as in MySTActiveListAdapter.
        baseViewHolder.setText(R.id.tv_time, "活动时间:" + item.getStarttime() + "-" + item.getEndtime());
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_photo);
        // show_info is hidden on every bind, so this list never shows that part of the shared
        // item_active layout.
        baseViewHolder.setGone(R.id.show_info, true);
        GlideUtils.loadImage(getContext(), item.getPic(), imageView, R.drawable.logo);
        ImageView i_stat = (ImageView) baseViewHolder.getView(R.id.im_state);
        // State codes 0, 1 and 2 select icon_s4, icon_s5 and icon_s6, where MySTActiveListAdapter
        // uses icon_s1 to icon_s3.
        switch (item.getState()) {
            case 0:
                i_stat.setImageResource(R.drawable.icon_s4);
                break;
            case 1:
                i_stat.setImageResource(R.drawable.icon_s5);
                break;
            case 2:
                i_stat.setImageResource(R.drawable.icon_s6);
                break;
        }
    }

}
