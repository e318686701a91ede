/*
 * Holds the state of one calendar cell: whether it is an empty cell, the label for its day of the
 * month, whether it is selected, and the Calendar date it stands for.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.Calendar;

public class CalendarData {

    private boolean empty;
    private String dayOfMonth;
    /**
     * Cells start unselected until setSelect(true) is called.
     */
    private boolean select = false;

    private Calendar date;


    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }
}
