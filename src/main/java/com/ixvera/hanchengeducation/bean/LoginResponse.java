/*
 * Result of a login, holding a string user id and nested user info with an int id, a signature and
 * a token.
 */
package com.ixvera.hanchengeducation.bean;

public class LoginResponse {

    private String user_id;
    private UserinfoBean userinfo;

    public String getUser_id() {
        return user_id;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    /**
     * Here the id is an int, while the outer one is a String.
     */
    public static class UserinfoBean {

        private int userId;
        private String userSig;
        private String user_token;

        public int getUserId() {
            return userId;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getUser_token() {
            return user_token;
        }
    }
}
