/*
 * Groups Gps points: arealists is a single list of points, while not_arealists is a list of such
 * lists.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class GpsAreaBeans {
    private List<Gps> arealists;
    private List<List<Gps>> not_arealists;

    public List<Gps> getArealists() {
        return arealists;
    }

    public List<List<Gps>> getNot_arealists() {
        return not_arealists;
    }
}
