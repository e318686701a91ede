/*
 * Binds each ActiveBeans item to one row of the item_gonggao_course layout, showing its title and
 * its creation time after a fixed Chinese label.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class STGongGaoListAdapter extends BaseQuickAdapter<ActiveBeans, BaseViewHolder> {

    boolean checked = false;

    public STGongGaoListAdapter() {
        super(R.layout.item_gonggao_course);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActiveBeans item) {
        // The creation time goes in exactly as getCreatetime returns it, with no formatting,
        // straight after the label text.
        holder.setText(R.id.tv_desc,"发布时间:"+ item.getCreatetime());
        holder.setText(R.id.tv_title, item.getTitle());

    }
}
