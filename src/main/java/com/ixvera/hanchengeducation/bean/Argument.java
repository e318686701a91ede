/*
 * Holds a single content string, readable only through its getter.
 */
package com.ixvera.hanchengeducation.bean;

public class Argument {

    private String content;

    public String getContent() {
        return content;
    }
}
