/*
 * Course video entry with an int id, a name and a video address. Only the address has a setter, so
 * it alone can be replaced after the object is filled.
 */
package com.ixvera.hanchengeducation.bean;

public class SchoolVideo {

    private int courseId;
    private String courseName;
    private String videoUrl;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
