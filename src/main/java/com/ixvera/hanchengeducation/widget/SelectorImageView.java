/*
 * An image view whose toggle only sets the selected state, which a state-list drawable can read to
 * switch images.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可选中的图片，选中状态由src的selector显示
 */
public class SelectorImageView extends ImageView {

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle(boolean checked) {
        // setSelected redraws only when the state actually changes.
        setSelected(checked);
    }
}
