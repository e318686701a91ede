/*
 * Result passed on by onApply. It holds one course slot per weekday 1 to 5, each set to the
 * selected course whose week_raw contains that day. A slot stays null for a day with no course,
 * such as one marked as not taking part. It implements Serializable so it can be passed through
 * Java serialization along with its course entries.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import java.io.Serializable;

public class StkApplyResultBean implements Serializable {
    private StkDetailBean.DataBean.ListBeanX week1Kc;
    private StkDetailBean.DataBean.ListBeanX week2Kc;
    private StkDetailBean.DataBean.ListBeanX week3Kc;
    private StkDetailBean.DataBean.ListBeanX week4Kc;
    private StkDetailBean.DataBean.ListBeanX week5Kc;

    public StkDetailBean.DataBean.ListBeanX getWeek1Kc() {
        return week1Kc;
    }

    public void setWeek1Kc(StkDetailBean.DataBean.ListBeanX week1Kc) {
        this.week1Kc = week1Kc;
    }

    public StkDetailBean.DataBean.ListBeanX getWeek2Kc() {
        return week2Kc;
    }

    public void setWeek2Kc(StkDetailBean.DataBean.ListBeanX week2Kc) {
        this.week2Kc = week2Kc;
    }

    public StkDetailBean.DataBean.ListBeanX getWeek3Kc() {
        return week3Kc;
    }

    public void setWeek3Kc(StkDetailBean.DataBean.ListBeanX week3Kc) {
        this.week3Kc = week3Kc;
    }

    public StkDetailBean.DataBean.ListBeanX getWeek4Kc() {
        return week4Kc;
    }

    public void setWeek4Kc(StkDetailBean.DataBean.ListBeanX week4Kc) {
        this.week4Kc = week4Kc;
    }

    public StkDetailBean.DataBean.ListBeanX getWeek5Kc() {
        return week5Kc;
    }

    public void setWeek5Kc(StkDetailBean.DataBean.ListBeanX week5Kc) {
        this.week5Kc = week5Kc;
    }
}
