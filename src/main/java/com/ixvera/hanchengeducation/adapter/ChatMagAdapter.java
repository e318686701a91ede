/*
 * Binds live-room chat messages, each showing a nickname, the message text and an avatar loaded by
 * GlideUtils, plus a question marker only for messages flagged as questions.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.ChatMsg;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/***
 *直播间聊天适配器
 */
public class ChatMagAdapter extends BaseQuickAdapter<ChatMsg, BaseViewHolder> {


    public ChatMagAdapter() {
        super(R.layout.item_chat_msg);
    }

    /**
     * Uses the given list as the adapter's initial data.
     */
    public ChatMagAdapter(List<ChatMsg> data) {
        super(R.layout.item_chat_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsg item) {
        helper.setText(R.id.tv_nick_name,item.getNickName());
        helper.setText(R.id.tv_content,item.getText());
        ImageView ivUserHead= helper.getView(R.id.iv_user_head);
        GlideUtils.loadImage(getContext(),item.getPhotoUrl(),ivUserHead);
        // Both branches set visibility because rows are recycled; without the else branch, a
        // marker left from an earlier question message would stay on a plain one.
        if (item.isQuestion()){
            helper.setGone(R.id.tv_question,false);
        }else {
            helper.setGone(R.id.tv_question,true);
        }
    }
}
