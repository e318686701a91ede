/*
 * Binds the user's own published circle posts, with title, summary, author name and head image,
 * cover image, and comment and praise counts. Unlike the article list, it shows no praise state.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.MyPublish;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyPublishAdapter extends BaseQuickAdapter<MyPublish.RecordsBean, BaseViewHolder> {
    public MyPublishAdapter() {
        super(R.layout.item_my_publish_circle);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPublish.RecordsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_dec, item.getContent());
        ImageView userHead = holder.getView(R.id.iv_user_head);
        GlideUtils.loadImage(getContext(), item.getHeader(), userHead);
        holder.setText(R.id.tv_user, item.getName());
        // The counts are turned into strings so setText treats them as text rather than as
        // resource ids.
        holder.setText(R.id.tv_comment_num, item.getCommentNum() + "");
        holder.setText(R.id.tv_praise_num, item.getPraiseNum() + "");
        ImageView photo = holder.getView(R.id.iv_photo);
        GlideUtils.loadImage(getContext(), item.getImg(), photo);
    }
}
