/*
 * Aggregates the lists a home screen reads into one object: adverts, banners, classify entries,
 * hot courses, hot schools and popular classify entries. Each list is exposed by a getter and is
 * null unless filled.
 */
package com.ixvera.hanchengeducation.bean;

import com.ixvera.hanchengeducation.adapter.HotSchool;
import java.util.List;

public class HomePage {

    private List<AdvertBean> advert;
    private List<BannerUrl> banner;
    private List<CourseInfo> classify;
    private List<RecommendCourse> hotCourse;
    private List<HotSchool> hotSchool;
    private List<HotCourseInfo> popularClassify;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<BannerUrl> getBanner() {
        return banner;
    }

    public List<CourseInfo> getClassify() {
        return classify;
    }

    public List<RecommendCourse> getHotCourse() {
        return hotCourse;
    }

    public List<HotSchool> getHotSchool() {
        return hotSchool;
    }

    public List<HotCourseInfo> getPopularClassify() {
        return popularClassify;
    }

    /**
     * Advert entry with an image string, an int jump id and an int type. Unlike BannerUrl, whose
     * jump id is a string, its jump id is an int.
     */
    public static class AdvertBean {

        private String advertImg;
        private int advertJumpId;
        private int advertType;

        public String getAdvertImg() {
            return advertImg;
        }

        public int getAdvertJumpId() {
            return advertJumpId;
        }

        public int getAdvertType() {
            return advertType;
        }
    }
}
