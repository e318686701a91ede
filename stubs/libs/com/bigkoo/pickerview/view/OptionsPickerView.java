// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, com.contrarywind), not served by any registry: the members the app calls.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel of options (the app never links a second or third level). */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = addWheel();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mWheel.setAdapter(new ArrayWheelAdapter<>(options1Items));
        mWheel.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getCurrentItem(), 0, 0, null);
        }
    }
}
