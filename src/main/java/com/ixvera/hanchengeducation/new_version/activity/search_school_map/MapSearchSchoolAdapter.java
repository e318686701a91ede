/*
 * Shows SchoolBeans as rows of the item_map_search layout, each displaying only the school name,
 * with BaseQuickAdapter calling convert for each row.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school_map;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MapSearchSchoolAdapter extends BaseQuickAdapter<SchoolBeans, BaseViewHolder> {
    public MapSearchSchoolAdapter() {
        // Passing the layout id lets the base adapter inflate each row itself.
        super(R.layout.item_map_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBeans item) {
        helper.setText(R.id.tv_name, item.getSchoolName());
    }
}
