/*
 * Pairs a name and a color image with two CatInfoBean lists, banner and data. The two lists share
 * a type but are kept as separate fields.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class SuZhiSecondBeans {
    private List<CatInfoBean> banner;
    private String color_img;
    private List<CatInfoBean> data;
    private String name;

    public List<CatInfoBean> getBanner() {
        return banner;
    }

    public String getColor_img() {
        return color_img;
    }

    public List<CatInfoBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
