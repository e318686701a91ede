/*
 * Validates phone, password, code and email input. Each check returns false and shows a toast for
 * the first rule that fails. The && chains run a later rule, which calls methods on the input,
 * only after the empty check has passed. The Context arguments are not used.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 输入校验，不通过时提示
 */
public class ValidatorUtils {

    public static boolean checkPhone(String phone, Context context) {
        // Must be 1 followed by exactly ten digits: 12345678901 passes, and 1234567890 fails.
        return check(!TextUtils.isEmpty(phone), "请输入手机号") && check(phone.matches("1\\d{10}"), "请输入正确的手机号");
    }

    public static boolean checkPwd(String pwd, Context context) {
        // Length bounds are inclusive, so both 6 and 20 characters pass.
        return check(!TextUtils.isEmpty(pwd), "请输入密码") && check(pwd.length() >= 6 && pwd.length() <= 20, "密码为6-20位");
    }

    public static boolean checkCode(String code, Context context) {
        return check(!TextUtils.isEmpty(code), "请输入验证码");
    }

    public static boolean checkEmail(String email, Context context) {
        return check(!TextUtils.isEmpty(email), "请输入邮箱") && check(email.matches("[\\w.-]+@[\\w-]+(\\.[\\w-]+)+"), "请输入正确的邮箱");
    }

    public static boolean checkPwdEquals(String pwd, String pwdAgain, Context context) {
        // Only equality is checked, and pwd must not be null.
        return check(pwd.equals(pwdAgain), "两次输入的密码不一致");
    }

    /**
     * Shows msg only on failure and passes the result through, so the checks can be chained.
     */
    private static boolean check(boolean ok, String msg) {
        if (!ok) {
            UIUtils.showToast(msg);
        }
        return ok;
    }
}
