/*
 * Binds one reply row with an avatar loaded through GlideUtils, a name line, the time and the
 * content. The name line is the author's name followed by "回复:", plus the replied-to user's name
 * when getReplyUser() is non-null; with a null reply user the line ends at "回复:". Rows from this
 * adapter appear inside each top-level comment's row.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DetailsCommentLevelTwoAdapter extends BaseQuickAdapter<DetailsCommentLevelTwo, BaseViewHolder> {


    public DetailsCommentLevelTwoAdapter() {
        super(R.layout.item_details_comment_level_two);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailsCommentLevelTwo detailsCommentLevelTwo) {


        ImageView ivUserHead = baseViewHolder.getView(R.id.iv_user_head);
        GlideUtils.loadImage(getContext(), detailsCommentLevelTwo.getHeadImg(),ivUserHead);
        if (detailsCommentLevelTwo.getReplyUser() != null) {
            baseViewHolder.setText(R.id.tv_name, detailsCommentLevelTwo.getUserName() + "回复:" + detailsCommentLevelTwo.getReplyUser().getUser_name());
        } else {
            baseViewHolder.setText(R.id.tv_name, detailsCommentLevelTwo.getUserName() + "回复:");
        }
        baseViewHolder.setText(R.id.tv_time, detailsCommentLevelTwo.getIntervalTime());
        baseViewHolder.setText(R.id.tv_content, detailsCommentLevelTwo.getContent());
    }
}
