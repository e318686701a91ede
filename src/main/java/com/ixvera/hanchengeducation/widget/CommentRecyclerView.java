/*
 * A RecyclerView that measures tall enough to show all its items inside a scrolling parent.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套在滚动布局中的列表，展开显示全部条目
 */
public class CommentRecyclerView extends RecyclerView {

    public CommentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The AT_MOST height lets the list take its full content height, and the shift keeps the
        // size inside the bits that MeasureSpec can hold.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
