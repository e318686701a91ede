/*
 * Read-only video entry of image, title and video address, used as the element type of
 * CourseCateList's video list.
 */
package com.ixvera.hanchengeducation.bean;

public class CourseVideo {

    private String img;
    private String title;
    private String videoUrl;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
