/*
 * Shows each Cate.ClassifyBean as a row from item_circle_classify, writing the classification name
 * into tv_name; the adapter keeps no other state and handles no clicks.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.Cate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 圈子分类适配器
 */
public class CircleClassifyAdapter extends BaseQuickAdapter<Cate.ClassifyBean, BaseViewHolder> {
    public CircleClassifyAdapter() {
        super(R.layout.item_circle_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cate.ClassifyBean item) {
        helper.setText(R.id.tv_name, item.getClassifyName());
    }
}
