/*
 * Lists search history entries by name and shows a delete icon on every entry while the public
 * isDel flag is true.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter<CatInfoBean, BaseViewHolder> {
    public boolean isDel = false;

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CatInfoBean s) {

        baseViewHolder.setText(R.id.tv_key, s.getName());

        if (isDel) {
            baseViewHolder.setVisible(R.id.del, true);
        } else {
            baseViewHolder.setGone(R.id.del, true);

        }
    }

    /**
     * Only stores the flag. Rows already on screen reflect it only when they are bound again,
     * since nothing here notifies the adapter.
     */
    public void setDel(boolean del) {
        isDel = del;
    }

}
