/*
 * Binds hot course cards whose image size comes from the screen width, so about two and a half
 * cards fit across. Each card shows the course image and, under the course-name id, the school
 * name.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.HotCourseInfo;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HotCourseAdapter extends BaseQuickAdapter<HotCourseInfo, BaseViewHolder> {
    public HotCourseAdapter() {
        super(R.layout.item_hot_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseInfo item) {

        ImageView imageView = helper.getView(R.id.iv_course);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The 42 dp margin is converted to pixels before it is subtracted from the pixel screen
        // width.
        int dp = DensityUtils.dip2px(getContext(), 40F + 2F);
        // Dividing by 2.5 makes the expression a double, and the int cast truncates. For example,
        // a 1080 px screen with a 126 px margin gives (1080 - 126) / 2.5 = 381.6, so the width is
        // 381 px and the height is (int)(381 * 0.7) = 266 px.
        layoutParams.width =
                (int) ((DensityUtils.getScreenWidth(getContext()) - dp) / 2.5);
        layoutParams.height = (int) (layoutParams.width * 0.7);
        imageView.setLayoutParams(layoutParams);

        GlideUtils.loadImage(getContext(), item.getCourseImg(), imageView);
        helper.setText(R.id.tv_course_name, item.getSchoolName());

    }

}
