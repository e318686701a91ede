/*
 * Read-only holder for a social-login profile: avatar URL, gender, nickname, openid and unionid.
 * All are strings with getters only, and no code here assigns them.
 */
package com.ixvera.hanchengeducation.bean;

public class WeChatLogin {

    private String avatarUrl;
    private String gender;
    private String nickName;
    private String openid;
    private String unionid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
