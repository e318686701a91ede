/*
 * Binds MessageBeans entries to item_msg_new rows. Each row shows the creation time, the type name
 * and the content, plus a short tag label picked from the numeric message type.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.MessageBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends BaseQuickAdapter<MessageBeans, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_msg_new);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MessageBeans msg) {
        baseViewHolder.setText(R.id.tv_time, msg.getCreate_time());
        baseViewHolder.setText(R.id.tv_title, msg.getTypes_name());
        baseViewHolder.setText(R.id.tv_content, msg.getContent());
        // The types value maps to a tag label: 1 gives the announcement label, 2 the message
        // label, and 3 the news label.
        if (msg.getTypes() == 1) {
            baseViewHolder.setText(R.id.tag, "公告");
        } else if (msg.getTypes() == 2) {
            baseViewHolder.setText(R.id.tag, "消息");
        } else if (msg.getTypes() == 3) {
            baseViewHolder.setText(R.id.tag, "资讯");
        }
    }


}
