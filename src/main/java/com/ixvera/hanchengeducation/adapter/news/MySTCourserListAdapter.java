/*
 * Binds ActiveBeans entries to item_course_list rows for the user's courses. Each row shows title,
 * description and a photo loaded through GlideUtils. A review-status badge is picked from
 * is_authen, using the same codes and icons as MySTActiveListAdapter.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MySTCourserListAdapter extends BaseQuickAdapter<ActiveBeans, BaseViewHolder> {
    boolean checked = false;

    public MySTCourserListAdapter() {
        super(R.layout.item_course_list);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ActiveBeans item) {
        // This list shows the describe text rather than a time range, and it sets no state icon.
        baseViewHolder.setText(R.id.tv_desc, item.getDescribe());
        baseViewHolder.setText(R.id.tv_title, item.getTitle());

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_photo);

        GlideUtils.loadImage(getContext(), item.getPic(), imageView, R.drawable.logo);
        // is_authen 1, 2 and 3 map to icon_shz, icon_tg and icon_wtg on iv_status.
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
