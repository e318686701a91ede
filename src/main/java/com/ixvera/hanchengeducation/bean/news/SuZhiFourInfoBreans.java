/*
 * Combines a list of CatInfoBean items, a nested InfoBean and a list of SuZhiSchoolBean entries.
 * InfoBean holds a name, a web URL and an is_up int. Its banner pictures are declared as ArrayList
 * rather than List, so the getter hands back that concrete type.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.ArrayList;
import java.util.List;

public class SuZhiFourInfoBreans {
    private List<CatInfoBean> data;
    private InfoBean info;
    private List<SuZhiSchoolBean> school;

    public List<CatInfoBean> getData() {
        return data;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<SuZhiSchoolBean> getSchool() {
        return school;
    }

    public static class InfoBean {
        private ArrayList<String> banner_pic;
        private int is_up;
        private String name;
        private String weburl;

        public ArrayList<String> getBanner_pic() {
            return banner_pic;
        }

        public int getIs_up() {
            return is_up;
        }

        public String getName() {
            return name;
        }

        public String getWeburl() {
            return weburl;
        }
    }
}
