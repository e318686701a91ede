/*
 * HOST_URL is read once when the class loads, so later changes to the system property have no
 * effect.
 */
package com.ixvera.hanchengeducation.comment;

public class CommentConfig {
    //接口地址（无结尾斜杠），由系统属性 hancheng.host 设置
    public static final String HOST_URL = System.getProperty("hancheng.host", "http://127.0.0.1:8080");
    public static final int TIM_SDK_APP_ID = 0;
}
