/*
 * Binds top-level comments into rows showing avatar, name, time, content and reply count, with
 * each comment's replies in a list nested inside its row. Every MyViewHolder carries its own
 * DetailsCommentLevelTwoAdapter, so a bind only swaps that inner adapter's data for the comment's
 * children. A tap on a nested reply goes through that inner adapter to selectChildReplyListener,
 * which receives the tapped reply; if no listener has been set, the tap does nothing.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelOne;
import com.ixvera.hanchengeducation.bean.DetailsCommentLevelTwo;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DetailsCommentLevelOneAdapter extends BaseQuickAdapter<DetailsCommentLevelOne, DetailsCommentLevelOneAdapter.MyViewHolder> {



    public DetailsCommentLevelOneAdapter() {
        super(R.layout.item_details_comment_level_one);
    }

    public DetailsCommentLevelOneAdapter(int layoutResId, @Nullable List<DetailsCommentLevelOne> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(DetailsCommentLevelOneAdapter.MyViewHolder baseViewHolder, DetailsCommentLevelOne detailsCommentLevelOne) {
        // The layout manager and adapter are set on every bind because a recycled holder may be
        // showing a different comment. setNewInstance then replaces the inner list with this
        // comment's children.
        RecyclerView rvReply = baseViewHolder.getView(R.id.rv_reply);
        rvReply.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReply.setAdapter(baseViewHolder.commentLevelTwoAdapter);
        baseViewHolder.commentLevelTwoAdapter.setNewInstance(detailsCommentLevelOne.getChildren());
        // The click listener is replaced on each bind and reads selectChildReplyListener only when
        // a reply is tapped. A listener set after binding therefore still receives the tapped
        // reply.
        baseViewHolder.commentLevelTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                if(selectChildReplyListener!=null)
                    selectChildReplyListener.selectReply(baseViewHolder.commentLevelTwoAdapter.getItem(i));
            }
        });

        ImageView ivUserHead = baseViewHolder.getView(R.id.iv_user_head);
        GlideUtils.loadImage(getContext(), detailsCommentLevelOne.getHeadImg(),ivUserHead);
        baseViewHolder.setText(R.id.tv_name, detailsCommentLevelOne.getUserName());
        baseViewHolder.setText(R.id.tv_time, detailsCommentLevelOne.getIntervalTime());
        baseViewHolder.setText(R.id.tv_content, detailsCommentLevelOne.getContent());
        // Appending "" hands the count to setText as a string.
        baseViewHolder.setText(R.id.tv_reply_num, detailsCommentLevelOne.getNum()+"");

    }

    public SelectChildReplyListener selectChildReplyListener;

    public void setSelectChildReplyListener(SelectChildReplyListener selectChildReplyListener){
        this.selectChildReplyListener=selectChildReplyListener;
    }

    /**
     * The holder creates one inner reply adapter and keeps it for its whole lifetime. That adapter
     * is reused for every comment the recycled row shows.
     */
    public static class MyViewHolder extends BaseViewHolder {
        public DetailsCommentLevelTwoAdapter commentLevelTwoAdapter = new DetailsCommentLevelTwoAdapter();

        public MyViewHolder(View view) {
            super(view);
        }
    }

    public interface SelectChildReplyListener {
        void selectReply(DetailsCommentLevelTwo baseAdapter);
    }
}
