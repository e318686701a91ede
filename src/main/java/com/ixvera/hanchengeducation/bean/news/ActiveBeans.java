/*
 * Read-only summary of one activity, with title, description, picture, grade name and time fields.
 * The three times and the two counts peoplecount and shengcount are strings. id, is_authen and
 * state are ints that default to 0 when unset.
 */
package com.ixvera.hanchengeducation.bean.news;

public class ActiveBeans {
    private String createtime;
    private String describe;
    private String endtime;
    private String grade_name;
    private int id;
    private int is_authen;
    private String peoplecount;
    private String pic;
    private String shengcount;
    private String starttime;
    /**
     * No constant or check here limits the values of state or is_authen, so callers decide what
     * each value means.
     */
    private int state;
    private String timestr;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public int getId() {
        return id;
    }

    public int getIs_authen() {
        return is_authen;
    }

    public String getPeoplecount() {
        return peoplecount;
    }

    public String getPic() {
        return pic;
    }

    public String getShengcount() {
        return shengcount;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getState() {
        return state;
    }

    public String getTimestr() {
        return timestr;
    }

    public String getTitle() {
        return title;
    }
}
