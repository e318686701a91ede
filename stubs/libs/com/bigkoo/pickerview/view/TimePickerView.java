// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, com.contrarywind), not served by any registry: the members the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Wheels for year, month, day, hours, minutes and seconds; those off in the type are hidden. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31);
        int[] min = {mStart.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {mEnd.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            mWheels[i] = addWheel();
            mWheels[i].setMinValue(min[i]);
            mWheels[i].setMaxValue(max[i]);
            mWheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        setDate(Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            mWheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        updateDays();
    }

    private void updateDays() {
        mWheels[2].setMaxValue(new GregorianCalendar(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void returnData() {
        Calendar date = new GregorianCalendar(mWheels[0].getValue(), mWheels[1].getValue() - 1, mWheels[2].getValue(),
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        // A date outside the range is clamped to the nearer bound only on submit here, while
        // Android-PickerView limits the wheels themselves near the range ends.
        if (date.before(mStart)) {
            date = mStart;
        } else if (date.after(mEnd)) {
            date = mEnd;
        }
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is null in this stub; Android-PickerView passes the clicked submit
            // view.
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
