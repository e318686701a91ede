/*
 * Wraps a list of ThirdInfo groups, each naming its own list of CatInfoBean items.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class SuZhiThirdBeans {
    private List<ThirdInfo> data;

    public List<ThirdInfo> getData() {
        return data;
    }
}
