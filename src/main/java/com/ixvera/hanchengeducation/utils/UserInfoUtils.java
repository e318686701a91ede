/*
 * Keeps login state in SPUtils storage. User info and the school colour are stored as JSON from
 * GsonUtils. The token is stored as a plain string and is also mirrored into SharePreferHelper
 * under "Token". Being logged in means only that stored user info reads back as non-null. Logout
 * empties the info and both token copies but leaves the school colour in place.
 */
package com.ixvera.hanchengeducation.utils;

import android.app.Activity;
import android.content.Context;

import com.ym.ymbasic.util.SharePreferHelper;

import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.bean.SchoolColorBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;

/**
 * 登录状态：用户信息、token、学校主题色保存在 share_data
 */
public class UserInfoUtils {

    private static final String USER_INFO = "user_info";
    private static final String USER_TOKEN = "user_token";
    private static final String SCHOOL_COLOR = "school_color";

    public static void saveUserInfo(Context context, UserInfoDetails userInfo) {
        SPUtils.getInstance().put(context, USER_INFO, GsonUtils.getInstance().toJson(userInfo));
    }

    public static UserInfoDetails getUserInfo(Context context) {
        // Before any save, or after logout, the stored value is an empty string; isLogin counts a
        // null result from fromJson as logged out.
        String json = (String) SPUtils.getInstance().get(context, USER_INFO, "");
        return GsonUtils.getInstance().fromJson(json, UserInfoDetails.class);
    }

    public static void saveUserToken(Context context, String token) {
        // A null token is written as an empty string to both stores, so the two copies stay equal.
        SPUtils.getInstance().put(context, USER_TOKEN, token == null ? "" : token);
        SharePreferHelper.setStringValues("Token", token == null ? "" : token);
    }

    public static String getUserToken(Context context) {
        return (String) SPUtils.getInstance().get(context, USER_TOKEN, "");
    }

    public static void saveSchoolColor(Context context, SchoolColorBean bean) {
        SPUtils.getInstance().put(context, SCHOOL_COLOR, GsonUtils.getInstance().toJson(bean));
    }

    public static SchoolColorBean getSchoolColor(Context context) {
        String json = (String) SPUtils.getInstance().get(context, SCHOOL_COLOR, "");
        return GsonUtils.getInstance().fromJson(json, SchoolColorBean.class);
    }

    /**
     * Only the user info is checked; a saved token alone does not make the user count as logged
     * in.
     */
    public static boolean isLogin(Context context) {
        return getUserInfo(context) != null;
    }

    /**
     * 已登录返回true，未登录时打开登录页
     */
    public static boolean checkLogin(Context context) {
        // When the user is not logged in, the context is cast to Activity, so callers must pass an
        // Activity then.
        if (isLogin(context)) {
            return true;
        }
        LoginActivity.start((Activity) context);
        return false;
    }

    /**
     * 退出登录
     */
    public static void editLogin(Context context) {
        // Clears the user info by writing an empty string, the same value getUserInfo uses as its
        // default.
        SPUtils.getInstance().put(context, USER_INFO, "");
        SPUtils.getInstance().put(context, USER_TOKEN, "");
        SharePreferHelper.setStringValues("Token", "");
    }
}
