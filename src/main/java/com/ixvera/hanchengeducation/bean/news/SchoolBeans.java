/*
 * Read-only record of one school: name, address, logo, coordinates, share data, media links,
 * banners, tag lists, content sections and GPS areas. Only bannerImg has a setter, so it is the
 * one field callers can replace after the object exists. Unset fields stay at 0 for the ints,
 * false for checked and null for the rest.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class SchoolBeans {
    private String address;
    private String area_name;
    /**
     * bannerImg holds plain image strings, while bannerImgList holds BannerListBean objects. They
     * are separate fields, and nothing here builds one from the other.
     */
    private List<String> bannerImg;
    private List<BannerListBean> bannerImgList;
    private String class_id;
    private List<SchoolContentBean> contentlist;
    private int isauthen;
    private int iscollect;
    /**
     * juli, lat and lng are strings, so any distance or coordinate math needs parsing first. These
     * lat and lng are separate from the points inside quyulist.
     */
    private String juli;
    private String lat;
    private String lng;
    private String logo;
    private String p1;
    private String p2;
    private String p3;
    private List<GpsAreaBeans> quyulist;
    private String remark;
    private int schoolId;
    private String schoolName;
    private String school_shareurl;
    /**
     * school_taglist and teacher_taglist share the SchoolTagBeans element type but are separate
     * lists.
     */
    private List<SchoolTagBeans> school_taglist;
    private String sharepic;
    private List<SchoolTagBeans> teacher_taglist;
    private int type;
    private String type_name;
    private String url360;
    private String videoUrl;
    private String video_pic;
    /**
     * checked has a getter but no setter, so it cannot be changed through this class.
     */
    private boolean checked;

    public String getAddress() {
        return address;
    }

    public String getArea_name() {
        return area_name;
    }

    public List<String> getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(List<String> bannerImg) {
        this.bannerImg = bannerImg;
    }

    public List<BannerListBean> getBannerImgList() {
        return bannerImgList;
    }

    public String getClass_id() {
        return class_id;
    }

    public List<SchoolContentBean> getContentlist() {
        return contentlist;
    }

    public int getIsauthen() {
        return isauthen;
    }

    public int getIscollect() {
        return iscollect;
    }

    public String getJuli() {
        return juli;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getP1() {
        return p1;
    }

    public String getP2() {
        return p2;
    }

    public String getP3() {
        return p3;
    }

    public List<GpsAreaBeans> getQuyulist() {
        return quyulist;
    }

    public String getRemark() {
        return remark;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchool_shareurl() {
        return school_shareurl;
    }

    public List<SchoolTagBeans> getSchool_taglist() {
        return school_taglist;
    }

    public String getSharepic() {
        return sharepic;
    }

    public List<SchoolTagBeans> getTeacher_taglist() {
        return teacher_taglist;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUrl360() {
        return url360;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public boolean isChecked() {
        return checked;
    }
}
