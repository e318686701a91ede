/*
 * Shows search keyword strings, each row drawn in delete or normal mode according to the isDel
 * flag.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 历史搜索
 */

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public boolean isDel = false;

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_key, item);
        if (isDel) {
            helper.setVisible(R.id.del, true);
            helper.setBackgroundResource(R.id.view, R.drawable.bg_square_sure_cancle);
        } else {
            helper.setGone(R.id.del, true);
            helper.setBackgroundResource(R.id.view, 0);
        }
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setDel(boolean del) {
        isDel = del;
    }
}
