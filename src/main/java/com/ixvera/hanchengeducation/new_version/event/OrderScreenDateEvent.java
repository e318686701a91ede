/*
 * Holds a screen date and its type as two independent strings, both set by the constructor and
 * each readable or replaceable on its own; no format or null check is applied.
 */
package com.ixvera.hanchengeducation.new_version.event;

public class OrderScreenDateEvent {
    private String screenDate;
    private String screenDateType;

    public OrderScreenDateEvent(String screenDate, String screenDateType) {
        this.screenDate = screenDate;
        this.screenDateType = screenDateType;
    }

    public String getScreenDate() {
        return screenDate;
    }

    public void setScreenDate(String screenDate) {
        this.screenDate = screenDate;
    }

    public String getScreenDateType() {
        return screenDateType;
    }

    public void setScreenDateType(String screenDateType) {
        this.screenDateType = screenDateType;
    }
}
