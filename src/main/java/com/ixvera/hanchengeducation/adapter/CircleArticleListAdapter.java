/*
 * Binds circle article rows: title, summary, author name and head image, cover image, comment and
 * praise counts, and a praise icon that reflects whether the item is praised. The layout is
 * supplied by the caller rather than fixed.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CircleArticleItem;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CircleArticleListAdapter extends BaseQuickAdapter<CircleArticleItem, BaseViewHolder> {
    public CircleArticleListAdapter(int layoutResId, List<CircleArticleItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleArticleItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_dec, item.getContent());

        ImageView imageView = holder.getView(R.id.iv_photo);
        ImageView userImageView = holder.getView(R.id.iv_user_head);
        holder.setText(R.id.tv_user, item.getName());
        // Concatenating the counts with a string makes them text, so the CharSequence overload of
        // setText is used instead of the int one that expects a string resource id.
        holder.setText(R.id.tv_comment_num, item.getCommentNum() + "");
        holder.setText(R.id.tv_praise_num, item.getPraiseNum() + "");

        GlideUtils.loadImage(getContext(), item.getHeader(), userImageView);
        GlideUtils.loadImage(getContext(), item.getImg(), imageView);
        // Only the value 1 shows the yellow praise icon; every other value shows the plain one.
        // Setting the icon on every bind also resets recycled rows.
        if (item.getIsPraise() == 1) {
            holder.setImageResource(R.id.iv_praise, R.drawable.icon_praise_yellow);
        } else {
            holder.setImageResource(R.id.iv_praise, R.drawable.icon_praise);
        }
    }
}
