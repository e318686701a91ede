/*
 * Lists AMap PoiItem search results in item_map_search rows, showing only each point of interest's
 * title.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.amap.api.services.core.PoiItem;
import com.ixvera.hanchengeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MapSearchListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public MapSearchListAdapter() {
        super(R.layout.item_map_search);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PoiItem data) {
        // Only the title is read from the PoiItem; other fields of the result are not displayed.
        baseViewHolder.setText(R.id.tv_name, data.getTitle());
    }
}
