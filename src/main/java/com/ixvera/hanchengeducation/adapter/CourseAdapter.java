/*
 * Binds course category cells, sizing each icon as a square from the screen width and loading the
 * category image into it beside the category name.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CourseInfo;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CourseAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {
    public CourseAdapter() {
        super(R.layout.item_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfo item) {
        ImageView imageView = helper.getView(R.id.iv_course_flag);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The width is the screen width minus 160 dp (80 dp twice), divided by 5. For example, if
        // the screen is 1080 px and dip2px yields 480 px, the width is (1080 - 480) / 5 = 120 px,
        // and the height then copies it.
        layoutParams.width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 80F * 2)) / 5;
        layoutParams.height = layoutParams.width;

        imageView.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_course_name, item.getClassifyName());
        GlideUtils.loadImage(getContext(), item.getClassifyImg(), imageView);
    }
}
