/*
 * Adds the same pixel gap on all four sides of every item, so neighbours end up 2 × space apart
 * while the outer edges get space; for example, 10 gives 20 between items.
 */
package com.ixvera.hanchengeducation.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
