/*
 * Lists wrong-answer topics, showing each topic's title in tv_content. Tapping tv_parse opens
 * WrongTopicDetailActivity with the topic id, the row's adapter position and the type id given at
 * construction. The caller supplies the row layout.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.WrongTopicDetailActivity;
import com.ixvera.hanchengeducation.bean.WrongTopicListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 错题列表
 */

public class WrongListAdapter extends BaseQuickAdapter<WrongTopicListBean.DataBean, BaseViewHolder> {

    /**
     * Set once in the constructor and passed unchanged to every detail screen this adapter opens.
     */
    private String mTypeId;

    public WrongListAdapter(String typeId,int layoutResId) {
        super(layoutResId);
        mTypeId = typeId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WrongTopicListBean.DataBean bean) {
        TextView textView = baseViewHolder.getView(R.id.tv_content);
        textView.setText(bean.getTitle());
        baseViewHolder.getView(R.id.tv_parse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so it
                // reflects any moves made since.
                WrongTopicDetailActivity.start(getContext(),bean.getId(),baseViewHolder.getAdapterPosition(),mTypeId);
            }
        });
    }
}
