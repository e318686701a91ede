/*
 * Binds course video cards by sizing each cover from the screen width at bind time, then setting
 * the title and loading the cover through GlideUtils.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CourseVideo;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*
 * description 课程视频
 */
public class CourseVideoAdapter extends BaseQuickAdapter<CourseVideo, BaseViewHolder> {


    public CourseVideoAdapter() {
        super(R.layout.item_course_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseVideo courseVideo) {
        ImageView view = baseViewHolder.getView(R.id.iv_course);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Dividing by 2.5 makes this floating point before truncation: with 1080px and 126px for
        // 42dp, 954/2.5 = 381.6 gives 381px, and the height below is (int)(381*0.66) = 251px.
        int width = (int) ((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 42)) / 2.5);
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.66);
        view.setLayoutParams(layoutParams);
        baseViewHolder.setText(R.id.tv_name,courseVideo.getTitle());
        GlideUtils.loadImage(getContext(),courseVideo.getImg(),view);
    }
}
