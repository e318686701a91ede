/*
 * Empties the app's internal and external cache directories by deleting their contents recursively
 * while keeping the two directories themselves.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;

import java.io.File;

public class CacheUtil {

    /**
     * 清除缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is unavailable, which deleteDir
        // treats as nothing to do.
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recursing first empties a subdirectory so that its own delete can succeed; for
                // plain files listFiles returns null and only the delete runs. Failed deletes are
                // ignored.
                deleteDir(file);
                file.delete();
            }
        }
    }
}
