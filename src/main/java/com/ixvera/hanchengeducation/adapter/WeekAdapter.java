/*
 * Shows one row per week with a two-column grid of that week's courses beneath it, which is shown
 * or hidden by the week's showChild flag. Each view holder builds its grid and AdapterWeekCourse
 * once, in its constructor, so a bind only swaps the course data and refreshes visibility. A tap
 * on a course passes that course's id to the SelectCourseListener, if one has been set with
 * setSelectCourseListener.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.Week;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WeekAdapter extends BaseQuickAdapter<Week, WeekAdapter.MyViewHolder> {

    /**
     * Stays null until setSelectCourseListener is called; while it is null, course taps do
     * nothing.
     */
    private SelectCourseListener selectCourseListener;

    public WeekAdapter() {
        super(R.layout.item_week);
    }

    @Override
    protected void convert(MyViewHolder holder, Week item) {
        holder.setText(R.id.tv_week, item.getWeek());
        // setGone(id, true) hides a view. An expanded week shows the grid, the line and the down
        // arrow, and a collapsed one shows only the up arrow, so exactly one arrow is visible at a
        // time.
        if (item.isShowChild()) {
            holder.setGone(R.id.iv_arrow_down, false);
            holder.setGone(R.id.iv_arrow_up, true);
            holder.setGone(R.id.tv_line, false);

            holder.setGone(R.id.rv_course, false);


        } else {
            holder.setGone(R.id.iv_arrow_down, true);
            holder.setGone(R.id.iv_arrow_up, false);
            holder.setGone(R.id.tv_line, true);
            holder.setGone(R.id.rv_course, true);
        }
        TextView tvLine = holder.getView(R.id.tv_line);
        // Forces tv_line to draw with a software layer. This is set again on every bind, whatever
        // the expanded state.
        tvLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        holder.adapterWeekCourse.setNewInstance(item.getContentList());
        // The listener is replaced on every bind, so the position it gets always indexes the
        // course list that was just set for this week.
        holder.adapterWeekCourse.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectCourseListener != null) {
                    selectCourseListener.selectCourse(holder.adapterWeekCourse.getItem(position).getId());
                }
            }
        });

    }

    public class MyViewHolder extends BaseViewHolder {
        public final AdapterWeekCourse adapterWeekCourse;
        RecyclerView rvCourse;

        /**
         * The grid setup runs once per holder, not once per bind, so convert needs only
         * setNewInstance to change the courses.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rvCourse = itemView.findViewById(R.id.rv_course);
            adapterWeekCourse = new AdapterWeekCourse();
            rvCourse.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rvCourse.setAdapter(adapterWeekCourse);
        }
    }

    public interface SelectCourseListener {
        void selectCourse(String id);
    }

    public void setSelectCourseListener(SelectCourseListener selectCourseListener) {
        this.selectCourseListener = selectCourseListener;
    }
}
