/*
 * Writes and reads values in the "share_data" SharedPreferences file. put picks the typed setter
 * from the value's runtime class, and get picks the typed getter from the default's class. A key
 * must therefore be read with a default of the same type it was written with. For example,
 * put(ctx, "n", 3) and then get(ctx, "n", 0) returns 3, but get(ctx, "n", "") throws
 * ClassCastException.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，按值的类型保存，按默认值的类型读取
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";
    /**
     * Created eagerly; the instance holds no state, and every call opens the preferences by name.
     */
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Every other type is stored as text. A Double 1.5 becomes "1.5", and a null value
            // becomes the string "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background; no
        // result is reported.
        editor.apply();
    }

    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Any default that is not Boolean, Integer, Long or Float must be a String or null; a
        // Double default, for example, fails this cast.
        return sp.getString(key, (String) defaultObject);
    }
}
