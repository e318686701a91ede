/*
 * Renders calendar day cells, drawing either the day number or a selection image depending on
 * whether the day is selected.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CalendarData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CalendarAdapter extends BaseQuickAdapter<CalendarData, BaseViewHolder> {
    public CalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder holder, CalendarData item) {

        holder.setText(R.id.tv_day, item.getDayOfMonth());
        // Exactly one of the two views is visible: a selected day shows the selection image and
        // hides its number, and an unselected day does the reverse. Both branches set both views
        // so recycled cells don't keep the old state.
        if (item.isSelect()) {
            holder.setGone(R.id.iv_calendar_select, false);
            holder.setGone(R.id.tv_day, true);
        } else {
            holder.setGone(R.id.iv_calendar_select, true);
            holder.setGone(R.id.tv_day, false);
        }
    }
}
