/*
 * A wheel picker drawn directly on the canvas. Five rows fill the view height, with the selected
 * school name in the middle row. Dragging shifts the rows by a pixel offset. Once the offset
 * passes half a row, the selection moves one step and the offset drops by a row, so selected and
 * offset together give the scroll position. onDraw reads both values and onTouchEvent changes
 * them. On release the offset returns to zero and the listener gets the selected entry.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器，上下拖动选择，松手时回调选中项
 */
public class PickerView extends View {

    private static final int SHOW_COUNT = 5;
    private List<SelectSchoolNew> dataList = new ArrayList<>();
    private int selected;
    private float lastY;
    /**
     * Drag distance not yet turned into a selection change, in pixels; a positive value means the
     * rows moved down.
     */
    private float offset;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener selectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataNew(List<SelectSchoolNew> datas) {
        // Kept by reference, not copied, and must not be null.
        dataList = datas;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public SelectSchoolNew getSelect() {
        // An empty list gives a new blank entry instead of an index error.
        return dataList.isEmpty() ? new SelectSchoolNew() : dataList.get(selected);
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) SHOW_COUNT;
        paint.setTextSize(itemHeight / 2.5f);
        for (int i = 0; i < dataList.size(); i++) {
            // Example: a height of 500 gives rows of 100, so with selected 2 and offset 0, row 3
            // is centred at 350.
            float y = getHeight() / 2f + (i - selected) * itemHeight + offset;
            // Rows more than one row height outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selected ? 0xFF333333 : 0xFF999999);
            // Subtracting half of descent plus ascent centres the text vertically on y.
            canvas.drawText(String.valueOf(dataList.get(i).getName()), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getHeight() / (float) SHOW_COUNT;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Example: with rows of 100, dragging down by 130 moves the selection up one step
                // and leaves an offset of 30. At the first item the offset just keeps growing.
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && selected < dataList.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Resetting the offset on release drops any leftover drag, so the middle row shown
                // is the selected one.
                offset = 0;
                invalidate();
                if (selectListener != null && !dataList.isEmpty()) {
                    selectListener.onSelect(dataList.get(selected));
                }
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public interface onSelectListener {
        void onSelect(SelectSchoolNew selected);
    }
}
