/*
 * Binds course entries from CourseInfos, showing a square icon sized from the screen width, the
 * school name in tv_course_name, and the course image loaded through GlideUtils.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.comment.CourseInfos;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*
 * description 课程适配器
 */
public class CoursesAdapter extends BaseQuickAdapter<CourseInfos, BaseViewHolder> {


    public CoursesAdapter() {
        super(R.layout.item_course);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseInfos courseInfo) {
        ImageView view = baseViewHolder.getView(R.id.iv_course_flag);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width and height share one value, so the icon stays square; a 1080px screen with 480px
        // for 160dp gives (1080-480)/5 = 120px.
        layoutParams.width=layoutParams.height=(DensityUtils.getScreenWidth(getContext())-DensityUtils.dip2px(getContext(),160))/5;
        view.setLayoutParams(layoutParams);
        baseViewHolder.setText(R.id.tv_course_name,courseInfo.getSchoolName());
        GlideUtils.loadImage(getContext(),courseInfo.getCourseImg(),view);
    }
}
