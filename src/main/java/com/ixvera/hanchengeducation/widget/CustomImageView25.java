/*
 * Forces an image view's height to follow its measured width, whatever the height spec asked for.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高比 5:2 的图片
 */
public class CustomImageView25 extends ImageView {

    public CustomImageView25(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division rounds down: a width of 1080 gives 432, and so does 1081.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * 2 / 5);
    }
}
