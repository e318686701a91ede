/*
 * Top level of a two-level course section tree, holding a title and a list of CourseInfoLevelTwo
 * children.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class CourseInfoLevelOne {

    private List<CourseInfoLevelTwo> children;
    private String title;
    /**
     * The only field with a setter, so it can be flipped locally. It starts false.
     */
    private boolean showChild;

    public List<CourseInfoLevelTwo> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }
}
