/*
 * Lists SchoolContentBean titles for a pop-up laid out in rows of four, showing or removing a
 * divider view according to the item's layout position.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.util.Log;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SchoolCatListPopAdapter extends BaseQuickAdapter<SchoolContentBean, BaseViewHolder> {

    public SchoolCatListPopAdapter() {
        super(R.layout.item_school_class_pop);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolContentBean s) {
        baseViewHolder.setText(R.id.tv_name, s.getTitle());
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        // The layout position is zero-based, so positions 3, 7 and 11 give (p+1)%4 == 0 and lose
        // their divider. For p=5, (5+1)%4 is 2, so the divider stays visible.
        int postion = baseViewHolder.getLayoutPosition();
        Log.d("convert", (postion % 4) + "-" + postion);
        // hide the divider on the last item of each row of four
        if (((postion + 1) % 4) == 0) {
            baseViewHolder.setGone(R.id.tv_line, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_line, true);
        }
    }
}
