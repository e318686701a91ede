/*
 * Wraps a single list of CatInfoBean items, returned by getList.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class SuZhiSearchHisBeans {
    private List<CatInfoBean> list;

    public List<CatInfoBean> getList() {
        return list;
    }
}
