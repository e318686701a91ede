/*
 * Bundles a category list, a hotlist and a list of TouTiaoBean items. The hotlist is wrapped in
 * HotlistBean, whose only content is a list of ZixunBeans.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class IndexPage {
    private List<ClassBean> catelist;
    private HotlistBean hotlist;
    private List<TouTiaoBean> list;

    public List<ClassBean> getCatelist() {
        return catelist;
    }

    public HotlistBean getHotlist() {
        return hotlist;
    }

    public List<TouTiaoBean> getList() {
        return list;
    }

    public static class HotlistBean {
        private List<ZixunBeans> data;

        public List<ZixunBeans> getData() {
            return data;
        }
    }
}
