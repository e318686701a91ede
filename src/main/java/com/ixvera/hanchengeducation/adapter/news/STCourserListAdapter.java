/*
 * Binds ActiveBeans items to item_course_list rows, so each row shows the item's title and
 * description, hides show_info and loads its pic into iv_photo through GlideUtils with
 * R.drawable.logo passed alongside.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.util.Log;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class STCourserListAdapter extends BaseQuickAdapter<ActiveBeans, BaseViewHolder> {
    boolean checked = false;

    public STCourserListAdapter() {
        super(R.layout.item_course_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ActiveBeans item) {
        baseViewHolder.setText(R.id.tv_desc, item.getDescribe());
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // Passing true sets show_info to GONE, so it takes no space in any row of this list.
        baseViewHolder.setGone(R.id.show_info, true);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_photo);
        // String.valueOf turns a null pic into the text "null", so the log call always gets a
        // non-null message.
        Log.d("地址", String.valueOf(item.getPic()));
        GlideUtils.loadImage(getContext(), item.getPic(), imageView, R.drawable.logo);
    }

}
