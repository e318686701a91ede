/*
 * Read-only message with content, a creation time, a news id, a type given as both an int code and
 * a name, and a web URL. Nothing here checks that types and types_name agree.
 */
package com.ixvera.hanchengeducation.bean.news;

public class MessageBeans {
    private String content;
    private String create_time;
    private int news_id;
    private int types;
    private String types_name;
    private String weburl;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getNews_id() {
        return news_id;
    }

    public int getTypes() {
        return types;
    }

    public String getTypes_name() {
        return types_name;
    }

    public String getWeburl() {
        return weburl;
    }
}
