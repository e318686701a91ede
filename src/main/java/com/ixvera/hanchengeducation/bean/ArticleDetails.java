/*
 * Holds a single body string, readable only through its getter.
 */
package com.ixvera.hanchengeducation.bean;

public class ArticleDetails {

    private String body;

    public String getBody() {
        return body;
    }
}
