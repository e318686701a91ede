/*
 * Shows each recommended search keyword exactly as given, as the text of tv_key in an
 * item_recommend_search row.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RecommendSearchAdapter() {
        super(R.layout.item_recommend_search);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_key, s);
    }
}
