// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, com.contrarywind), not served by any registry: the members the app calls.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/** A NumberPicker showing the adapter's items; the index is the current item. */
public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        String[] labels = new String[Math.max(adapter.getItemsCount(), 1)];
        labels[0] = "";
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            Object item = adapter.getItem(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // NumberPicker calls this at each value step while the wheel moves, whereas the library's
        // WheelView calls onItemSelected once the wheel stops.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
