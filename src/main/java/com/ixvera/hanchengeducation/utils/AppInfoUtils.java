/*
 * Returns a random device identifier that is generated once and then read back from SPUtils under
 * the key "uuid", with "" as the default that marks it as missing.
 */
package com.ixvera.hanchengeducation.utils;

import com.ixvera.hanchengeducation.app.MyApplication;

import java.util.UUID;

public class AppInfoUtils {

    /**
     * 设备唯一标识，首次生成后保存
     */
    public static String getUUID() {
        String uuid = (String) SPUtils.getInstance().get(MyApplication.context, "uuid", "");
        // On the first call the stored value is empty, so a random UUID is generated and saved;
        // every later call returns that same string.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put(MyApplication.context, "uuid", uuid);
        }
        return uuid;
    }
}
