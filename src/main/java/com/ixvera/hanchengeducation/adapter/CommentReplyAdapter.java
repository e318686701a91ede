/*
 * Binds second-level comment replies, each with the replier's avatar, a name line naming who
 * replied to whom, the interval time text and the content.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/***
 * 评论回复适配器
 */

public class CommentReplyAdapter extends BaseQuickAdapter<DetailsCommentLevelTwo, BaseViewHolder> {


    /**
     * Lets the caller choose the row layout, which must still contain iv_user_head, tv_name,
     * tv_time and tv_content because convert looks them up.
     */
    public CommentReplyAdapter(int layoutResId, List<DetailsCommentLevelTwo> data) {
        super(layoutResId, data);
    }
    public CommentReplyAdapter() {
        super(R.layout.item_comment_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailsCommentLevelTwo mBean) {
        ImageView ivUserHead = holder.getView(R.id.iv_user_head);
        GlideUtils.loadImage(getContext(),mBean.getHeadImg(),ivUserHead);
        // getReplyUser() must not be null, since its user_name is read directly; user A replying
        // to B shows "A回复:B".
        holder.setText(R.id.tv_name,mBean.getUserName()+"回复:"+mBean.getReplyUser().getUser_name());
        holder.setText(R.id.tv_time,mBean.getIntervalTime());
        holder.setText(R.id.tv_content,mBean.getContent());
    }
}
