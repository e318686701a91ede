/*
 * Read-only category item with an id, a name, an image, a banner image and an erji string. It is
 * the element type of the category lists in SuZhiFourInfoBreans, SuZhiSearchHisBeans,
 * SuZhiSecondBeans and ThirdInfo.
 */
package com.ixvera.hanchengeducation.bean.news;

public class CatInfoBean {
    private String banner_img;
    private String erji;
    private int id;
    private String img;
    private String name;

    public String getBanner_img() {
        return banner_img;
    }

    public String getErji() {
        return erji;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
