/*
 * One week's entry, made of a label and its list of WeekCourse items. It also has a showChild
 * flag, which is the only mutable field and starts false until setShowChild is called.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class Week {

    private List<WeekCourse> contentList;
    private String week;
    private boolean showChild;

    public List<WeekCourse> getContentList() {
        return contentList;
    }

    public String getWeek() {
        return week;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }
}
