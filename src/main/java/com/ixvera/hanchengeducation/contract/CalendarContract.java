/*
 * The Presenter's getData takes a date as a string, and the View's fillData receives a list of
 * CalendarCourse items.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.CalendarCourse;

import java.util.List;

public interface CalendarContract {
    interface View extends MVPContract.View {
        void fillData(List<CalendarCourse> list);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getData(String date);
    }
}
