/*
 * Downloads an image by URL with Glide as a Bitmap and, when loading succeeds, inserts it into the
 * device's MediaStore images under the title "pay_code". A toast reports whether the save worked,
 * and a load failure shows the same failure toast.
 */
package com.ixvera.hanchengeducation.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 下载图片保存到相册
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Activity activity, String url) {
        // Glide.with(activity) ties the request to the activity's lifecycle, so a load still
        // running when the activity is destroyed is cancelled and no toast appears.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // insertImage returns null when the insert fails, and that null picks the failure
                // message.
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource, "pay_code", null);
                UIUtils.showToast(uri != null ? "图片已保存到相册" : "保存失败");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                UIUtils.showToast("保存失败");
            }

            // Nothing to release here, since the bitmap is not held by any view.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
