/*
 * Shows first-level course items as expandable rows, each holding a nested list of second-level
 * items in a CourseInfoLevelTwoAdapter. The custom holder builds that nested list once, and each
 * bind swaps in the item's children and shows or hides them according to isShowChild. A tap on a
 * nested item goes to the SelectCourseListener set through setSelectCourseListener.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CourseInfoLevelOne;
import com.ixvera.hanchengeducation.bean.CourseInfoLevelTwo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/***
 * 课程信息一级分类
 */

public class CourseInfoLevelOneAdapter extends BaseQuickAdapter<CourseInfoLevelOne, CourseInfoLevelOneAdapter.MyBaseViewHolder> {
    private SelectCourseListener selectCourseListener;
    public CourseInfoLevelOneAdapter() {
        super(R.layout.item_course_info_level_one);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, CourseInfoLevelOne item) {
        // Reuses the nested adapter the holder already owns and only replaces its data, so binding
        // creates no new adapter.
        holder.courseInfoLevelTwoAdapter.setNewInstance(item.getChildren());
        // Replaced on each bind. At click time the tapped item is read by position from the nested
        // adapter's current data.
        holder.courseInfoLevelTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (selectCourseListener!=null){
                    selectCourseListener.selectCourse(holder.courseInfoLevelTwoAdapter.getItem(position));
                }
            }
        });
        holder.setText(R.id.tv_title, item.getTitle());
        // Flipping isShowChild and rebinding the row is what expands or collapses it. A shown list
        // gets the down arrow and a hidden one the up arrow.
        if (item.isShowChild()) {
            holder.setGone(R.id.rv, false);
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_down_gray);
        } else {
            holder.setGone(R.id.rv, true);
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_up);
        }

    }

    /**
     * Non-static so it can call the adapter's getContext(). The nested list's vertical
     * LinearLayoutManager and adapter are wired once per holder, not once per bind.
     */
    public class MyBaseViewHolder extends BaseViewHolder {

        public final RecyclerView rv;
        public final CourseInfoLevelTwoAdapter courseInfoLevelTwoAdapter;

        public MyBaseViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            courseInfoLevelTwoAdapter = new CourseInfoLevelTwoAdapter();
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(courseInfoLevelTwoAdapter);
        }
    }
    public interface SelectCourseListener{
        void selectCourse(CourseInfoLevelTwo courseInfoLevelTwo);
    }

    public void setSelectCourseListener(SelectCourseListener selectCourseListener){
        this.selectCourseListener=selectCourseListener;
    }

}
