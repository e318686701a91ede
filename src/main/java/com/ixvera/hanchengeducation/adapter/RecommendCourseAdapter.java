/*
 * Binds recommended course cards sized so two fit across the screen after a 42 dp margin. Each
 * card shows the course image, the course name and the course type.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.RecommendCourse;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendCourseAdapter extends BaseQuickAdapter<RecommendCourse, BaseViewHolder> {
    public RecommendCourseAdapter() {
        super(R.layout.item_remonnend_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendCourse item) {
        ImageView imageView = helper.getView(R.id.iv_course);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        int dp = DensityUtils.dip2px(getContext(), 40F + 2F);
        // Integer division by 2 and then a 0.73 aspect ratio. For example, a 1080 px screen with a
        // 126 px margin gives (1080 - 126) / 2 = 477 px wide and (int)(477 * 0.73) = 348 px tall.
        int width = (DensityUtils.getScreenWidth(getContext()) - dp) / 2;
        layoutParams.height = (int) (width * 0.73);
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
        GlideUtils.loadImage(getContext(), item.getCourseImg(), imageView);
        helper.setText(R.id.tv_name, item.getCourseName());
        helper.setText(R.id.tv_flay, item.getCourseType());

    }
}
