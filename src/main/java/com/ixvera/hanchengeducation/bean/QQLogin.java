/*
 * Mutable holder of six strings: avatar URL, client id, gender, nickname, openid and unionid. Each
 * has a getter and a setter, so the object can be filled field by field, and any field not set
 * stays null.
 */
package com.ixvera.hanchengeducation.bean;

public class QQLogin {

    private String avatarUrl;
    private String client_id;
    /**
     * Gender is a String here, unlike the int sex in StudentInfoBean.DataBean, so the two cannot
     * be compared without conversion.
     */
    private String gender;
    private String nickName;
    private String openid;
    private String unionid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
