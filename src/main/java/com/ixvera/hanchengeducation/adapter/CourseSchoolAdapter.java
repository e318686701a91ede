/*
 * Binds a school card: the image width is set at bind time to half the screen width less 42dp, the
 * name goes into tv_school_name, and the picture loads through GlideUtils.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CourseSchool;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/*
 * description 学校课程
 */
public class CourseSchoolAdapter extends BaseQuickAdapter<CourseSchool, BaseViewHolder> {


    public CourseSchoolAdapter() {
        super(R.layout.item_course_school);
    }

    /**
     * Takes a custom layout and an initial list; that layout must still contain iv_school and
     * tv_school_name.
     */
    public CourseSchoolAdapter(int layoutResId, List<CourseSchool> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseSchool courseSchool) {
        ImageView view = baseViewHolder.getView(R.id.iv_school);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only the width changes and the height stays as the layout defines it; a 1080px screen
        // with 126px for 42dp gives (1080-126)/2 = 477px.
        layoutParams.width=(DensityUtils.getScreenWidth(getContext())-DensityUtils.dip2px(getContext(),42))/2;
        view.setLayoutParams(layoutParams);
        baseViewHolder.setText(R.id.tv_school_name,courseSchool.getSchoolName());
        GlideUtils.loadImage(getContext(),courseSchool.getSchoolImg(),view);
    }
}
