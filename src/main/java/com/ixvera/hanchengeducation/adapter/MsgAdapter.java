/*
 * Shows each message's creation time, title and content as text in an item_msg row; nothing else
 * in the row is set here.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.Msg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MsgAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {


    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Msg msg) {
        baseViewHolder.setText(R.id.tv_time, msg.getCreatedTime());
        baseViewHolder.setText(R.id.tv_title, msg.getTitle());
        baseViewHolder.setText(R.id.tv_content, msg.getContent());


    }
}
