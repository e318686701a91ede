/*
 * Binds each WeekCourse to a card whose photo is sized at bind time to half the screen width less
 * 42dp, with a height of 0.67 of that width, then sets the title and loads the image through
 * GlideUtils.
 */
package com.ixvera.hanchengeducation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.WeekCourse;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*
 * description 本周精彩课程适配器
 */
public class AdapterWeekCourse extends BaseQuickAdapter<WeekCourse, BaseViewHolder> {


    public AdapterWeekCourse() {
        super(R.layout.item_week_cource);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekCourse item) {
        ImageView view = helper.getView(R.id.iv_photo);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Integer arithmetic: on a 1080px screen where dip2px gives 126px for 42dp, the width is
        // (1080-126)/2 = 477px, and the height below is (int)(477*0.67) = 319px.
        int width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 42)) / 2;
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.67);
        view.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_name, item.getTitle());
        GlideUtils.loadImage(getContext(),item.getImg(),view);
    }
}
