/*
 * Wraps Glide calls for loading network, local-file and video-frame images into an ImageView. Each
 * call starts a new request bound to the given context's lifecycle; the variants differ only in
 * options such as a fallback drawable, center cropping or taking a frame from a video.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideUtils {

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        // The same drawable is used while loading and after a failure, so a broken URL leaves the
        // placeholder visible.
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 广告图
     */
    public static void loadImage2(Context context, String url, ImageView imageView) {
        // centerCrop fills the view and trims whatever overflows.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadLocationImage(Context context, String path, ImageView imageView) {
        // Wrapping the path in a File makes Glide read it from disk.
        Glide.with(context).load(new File(path)).into(imageView);
    }

    public static void loadAvater(Context context, String url, ImageView imageView) {
        // Same as loadImage2: center-cropped and without a placeholder.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 视频第一秒的画面作封面
     */
    public static void loadCover(ImageView imageView, String url, Context context) {
        // frameOf takes microseconds, so 1000000 selects the frame at the one-second mark.
        Glide.with(context).load(url).apply(RequestOptions.frameOf(1000000)).into(imageView);
    }
}
