/*
 * Plain getter/setter beans for the digital classroom home reply: an envelope with code, msg,
 * data, time and user, plus a DataDTO holding four lists. ClassRoomPresenter reads code and data,
 * sends the two banner lists straight to the view, and copies the course and institution lists
 * into its adapter-backed lists. Both banner element types also implement the banner library's
 * BaseBannerInfo, and each reports thumb as its image and no title. All the nested types implement
 * Serializable, but the outer envelope does not.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 数字课堂首页
 */
public class SZKTHomeBean {
    /**
     * The presenter uses a reply only when this equals the string "1" and data is non-null. Any
     * other code, such as "01" or "0", leaves the screen as it was.
     */
    private String code;
    private String msg;
    /**
     * Holds the four lists. If this is null, the presenter skips the whole reply, banners
     * included.
     */
    private DataDTO data;
    /**
     * A boxed Integer, so it can hold null. Unboxing a null value to int throws
     * NullPointerException.
     */
    private Integer time;
    private String user;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Every element type nested here also implements Serializable, which Java serialization needs
     * for the contents of these lists.
     */
    public static class DataDTO implements Serializable {
        /**
         * Passed as is to onShowTopBanner, so the view receives this same list object.
         */
        private List<BannerUpDTO> banner_up;
        /**
         * Passed as is to onShowCenterBanner. Its element type is kept apart from banner_up even
         * though the fields are the same.
         */
        private List<BannerDownDTO> banner_down;
        /**
         * Copied with addAll into the presenter's own course list. Later structural changes to
         * this list do not reach the adapter, but the elements themselves are shared.
         */
        private List<PremiumCoursesUpDTO> premiumCoursesUp;
        /**
         * Copied the same way into the presenter's institution list, which backs
         * InstitutionAdapter.
         */
        private List<PopularInstitutionsDTO> popularInstitutions;

        public List<BannerUpDTO> getBanner_up() {
            return banner_up;
        }

        public void setBanner_up(List<BannerUpDTO> banner_up) {
            this.banner_up = banner_up;
        }

        public List<BannerDownDTO> getBanner_down() {
            return banner_down;
        }

        public void setBanner_down(List<BannerDownDTO> banner_down) {
            this.banner_down = banner_down;
        }

        public List<PremiumCoursesUpDTO> getPremiumCoursesUp() {
            return premiumCoursesUp;
        }

        public void setPremiumCoursesUp(List<PremiumCoursesUpDTO> premiumCoursesUp) {
            this.premiumCoursesUp = premiumCoursesUp;
        }

        public List<PopularInstitutionsDTO> getPopularInstitutions() {
            return popularInstitutions;
        }

        public void setPopularInstitutions(List<PopularInstitutionsDTO> popularInstitutions) {
            this.popularInstitutions = popularInstitutions;
        }

        /**
         * Implements the banner library's BaseBannerInfo so a list of these can feed a banner view
         * directly. The two overrides at the end supply its image and title.
         */
        public static class BannerUpDTO implements Serializable, BaseBannerInfo {
            /**
             * Held as a String while mechanism_id and course_id are Integer, so compare it with
             * equals and not numerically against them.
             */
            private String mechanism_course_id;
            private String thumb;
            private String pad_thumb;
            private Integer type;
            private Integer mechanism_id;
            private Integer course_id;
            private Integer activity_id;
            private String href;
            private String weburl;
            private String activity_name;

            public String getMechanism_course_id() {
                return mechanism_course_id;
            }

            public void setMechanism_course_id(String mechanism_course_id) {
                this.mechanism_course_id = mechanism_course_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPad_thumb() {
                return pad_thumb;
            }

            public void setPad_thumb(String pad_thumb) {
                this.pad_thumb = pad_thumb;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getMechanism_id() {
                return mechanism_id;
            }

            public void setMechanism_id(Integer mechanism_id) {
                this.mechanism_id = mechanism_id;
            }

            public Integer getCourse_id() {
                return course_id;
            }

            public void setCourse_id(Integer course_id) {
                this.course_id = course_id;
            }

            public Integer getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(Integer activity_id) {
                this.activity_id = activity_id;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            /**
             * Returns thumb as the banner image, so pad_thumb is never used by the banner. A null
             * thumb is passed on as null.
             */
            @Override
            public Object getXBannerUrl() {

                return thumb;
            }

            /**
             * Always null, so no caption text comes from this item.
             */
            @Override
            public String getXBannerTitle() {
                return null;
            }
        }

        /**
         * Has the same fields and banner methods as BannerUpDTO but is a separate type. As a
         * result, the compiler keeps the top and center banner lists in IClassRoom from being
         * swapped.
         */
        public static class BannerDownDTO implements Serializable, BaseBannerInfo {
            private String mechanism_course_id;
            private String thumb;
            private String pad_thumb;
            private Integer type;
            private Integer mechanism_id;
            private Integer course_id;
            private Integer activity_id;
            private String href;
            private String weburl;
            private String activity_name;

            public String getMechanism_course_id() {
                return mechanism_course_id;
            }

            public void setMechanism_course_id(String mechanism_course_id) {
                this.mechanism_course_id = mechanism_course_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPad_thumb() {
                return pad_thumb;
            }

            public void setPad_thumb(String pad_thumb) {
                this.pad_thumb = pad_thumb;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getMechanism_id() {
                return mechanism_id;
            }

            public void setMechanism_id(Integer mechanism_id) {
                this.mechanism_id = mechanism_id;
            }

            public Integer getCourse_id() {
                return course_id;
            }

            public void setCourse_id(Integer course_id) {
                this.course_id = course_id;
            }

            public Integer getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(Integer activity_id) {
                this.activity_id = activity_id;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            /**
             * Same rule as the top banner: thumb is the image and pad_thumb is ignored.
             */
            @Override
            public Object getXBannerUrl() {
                return thumb;
            }

            /**
             * Always null, as for the top banner.
             */
            @Override
            public String getXBannerTitle() {
                return null;
            }

        }

        /**
         * One course entry. The presenter keeps these in the list behind CourseAdapter, and
         * getCourseInfoBean returns them by position.
         */
        public static class PremiumCoursesUpDTO implements Serializable {

            /**
             * Boxed, so an entry without an id holds null here. Check for null before unboxing to
             * int.
             */
            private Integer id;
            private String image;
            private String title;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One institution entry backing InstitutionAdapter, returned by getInstitutionInfo. Unlike
         * the other fields, address and distance have getters only. Nothing in this class assigns
         * them, so only code that writes fields directly, such as reflection, can set them.
         */
        public static class PopularInstitutionsDTO implements Serializable {

            private Integer id;
            private String avatar;
            private String name;
            private String title;
            private String address;
            /**
             * Boxed Integer, so it may be null. Callers that unbox it to int must check for null
             * first.
             */
            private Integer distance;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            //机构列表还显示地址和距离
            public String getAddress() {
                return address;
            }

            /**
             * Returns the boxed value directly, so a missing distance reaches the caller as null
             * rather than zero.
             */
            public Integer getDistance() {
                return distance;
            }
        }
    }
}
