/*
 * Turns a picked image into a local file path. A null path or a plain file path is returned as it
 * is. A content: URI is copied into the cache directory, and the path of the copy is returned.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.net.Uri;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图结果转成本地文件路径，content uri 先复制到缓存目录
 */
public class UriToFileUtils {

    public static String getPath(Context context, ImageItem item) {
        String path = item.getPath();
        if (path == null || !path.startsWith("content:")) {
            return path;
        }
        // The name comes from the URI string's hash, so picking the same URI again overwrites the
        // same cache file.
        File file = new File(context.getCacheDir(), "pick_" + Integer.toHexString(path.hashCode()) + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A failed copy gives null, so callers must handle a null path.
            return null;
        }
        return file.getAbsolutePath();
    }
}
