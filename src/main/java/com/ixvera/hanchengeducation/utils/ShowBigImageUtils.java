/*
 * Opens the full-screen preview activity of the ImagePreview library for the image at a given
 * position in a URL list.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * 查看大图
 */
public class ShowBigImageUtils {

    public static void showBigImage(Context context, List<String> urls, int position) {
        // Only urls.get(position) is passed to the preview, so it shows that single image; an
        // out-of-range position throws IndexOutOfBoundsException.
        ImagePreview.getInstance().setImage(urls.get(position));
        ImagePreviewActivity.activityStart(context);
    }
}
