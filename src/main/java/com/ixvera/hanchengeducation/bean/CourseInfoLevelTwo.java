/*
 * Leaf of the course section tree: one item with id, title, date and week text, a video address, a
 * status and three long time values, all read-only.
 */
package com.ixvera.hanchengeducation.bean;

public class CourseInfoLevelTwo {

    private int aid;
    private String date;
    /**
     * Duration and the two times are longs, so values beyond the int range fit. This class fixes
     * no unit for them.
     */
    private long duration;
    private long end_time;
    private long start_time;
    private int status;
    private String title;
    private String video_url;
    private String week;

    public int getAid() {
        return aid;
    }

    public String getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWeek() {
        return week;
    }
}
