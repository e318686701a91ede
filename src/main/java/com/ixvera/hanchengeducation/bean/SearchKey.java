/*
 * Wraps a single search keyword name, with a getter only.
 */
package com.ixvera.hanchengeducation.bean;

public class SearchKey {

    private String name;

    public String getName() {
        return name;
    }
}
