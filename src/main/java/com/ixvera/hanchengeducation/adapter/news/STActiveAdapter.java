/*
 * Binds ActiveBeans entries to item_course_new rows. Each row shows grade scope, title, a
 * signed-up count over the total count, and a time string. A caption is picked from the item's
 * state to say what that time string measures.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class STActiveAdapter extends BaseQuickAdapter<ActiveBeans, BaseViewHolder> {
    boolean checked = false;

    public STActiveAdapter() {
        super(R.layout.item_course_new);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ActiveBeans item) {
        baseViewHolder.setText(R.id.tv_scope, item.getGrade_name());
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // The two counts render as a fraction across two views. For example, shengcount 12 and
        // peoplecount 30 show "12人" and "/30人".
        baseViewHolder.setText(R.id.tv_count_s, item.getShengcount() + "人");
        baseViewHolder.setText(R.id.tv_count_z, "/" + item.getPeoplecount() + "人");
        baseViewHolder.setText(R.id.tv_end_time, item.getTimestr());
        // State 0 labels the time as time until start. States 1 and 2 both label it as remaining
        // sign-up time.
        switch (item.getState()) {
            case 0:
                baseViewHolder.setText(R.id.tv_end_time_str, "距离开始时间");
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_end_time_str, "报名剩余时间");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_end_time_str, "报名剩余时间");
                break;
        }
    }

}
