/*
 * Adds no behaviour of its own. It passes the orientation to DividerItemDecoration unchanged and
 * draws dividers in one direction only.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线，用setDrawable设置分割线图片
 */
public class GridItemDecoration extends DividerItemDecoration {

    public GridItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
