/*
 * Binds ActiveBeans entries to item_active rows for the user's own activities. Each row shows a
 * time range, a title and a photo loaded through GlideUtils. It also shows a state icon and a
 * review-status badge, both picked from numeric codes on the bean.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MySTActiveListAdapter extends BaseQuickAdapter<ActiveBeans, BaseViewHolder> {
    boolean checked = false;

    public MySTActiveListAdapter() {
        super(R.layout.item_active);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ActiveBeans item) {
        // Start and end time are joined with a hyphen after the label. For example, starttime 9:00
        // and endtime 11:00 give "活动时间:9:00-11:00".
        baseViewHolder.setText(R.id.tv_time, "活动时间:" + item.getStarttime() + "-" + item.getEndtime());
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_photo);
        GlideUtils.loadImage(getContext(), item.getPic(), imageView, R.drawable.logo);
        ImageView i_stat = (ImageView) baseViewHolder.getView(R.id.im_state);
        // State codes 0, 1 and 2 select icon_s1, icon_s2 and icon_s3. STActiveListAdapter uses
        // icon_s4 to icon_s6 for the same codes.
        switch (item.getState()) {
            case 0:
                i_stat.setImageResource(R.drawable.icon_s1);
                break;
            case 1:
                i_stat.setImageResource(R.drawable.icon_s2);
                break;
            case 2:
                i_stat.setImageResource(R.drawable.icon_s3);
                break;
        }
        // The status view is made visible before its image is chosen. is_authen 1 shows icon_shz,
        // 2 shows icon_tg and 3 shows icon_wtg.
        baseViewHolder.setVisible(R.id.iv_status, true);
        switch (item.getIs_authen()) {
            case 1:
                baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.icon_shz);
                break;
            case 2:
                baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.icon_tg);
                break;
            case 3:
                baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.icon_wtg);
                break;
        }
    }
}
