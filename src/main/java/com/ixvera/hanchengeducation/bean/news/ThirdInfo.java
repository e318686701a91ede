/*
 * A named group whose fourth field lists the CatInfoBean items under that name.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class ThirdInfo {
    private List<CatInfoBean> fourth;
    private String name;

    public List<CatInfoBean> getFourth() {
        return fourth;
    }

    public String getName() {
        return name;
    }
}
