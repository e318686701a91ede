/*
 * Opens the camera or the system image picker and hands the result back as ImageItem objects. pick
 * attaches a hidden PickFragment to the activity; the fragment starts the intent in onCreate,
 * removes itself when the result arrives, and turns returned content URIs or a saved camera
 * thumbnail into ImageItem paths before calling the listener once. Its fields must be set before
 * the fragment is added, since onCreate reads the intent.
 */
package com.ixvera.hanchengeducation.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 拍照、相册选图：打开系统相机/相册，结果转成 ImageItem 回调（path 为文件路径或 content uri）
 */
public class AlbumUtils {

    /**
     * The capture intent has no output file, so the camera returns only a thumbnail Bitmap in the
     * "data" extra, which onActivityResult saves to a JPEG; maxCount is 1.
     */
    public static void chooseCameraAndCrop(Activity activity, OnImagePickCompleteListener listener) {
        pick(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1, listener);
    }

    /**
     * Multiple selection is requested only when maxCount is above 1; the listener is passed where
     * OnImagePickCompleteListener is expected, so OnImagePickCompleteListener2 must extend it.
     */
    public static void chooseAlbum(Activity activity, int maxCount, OnImagePickCompleteListener2 listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        pick(activity, intent, maxCount, listener);
    }

    /**
     * The activity must be a FragmentActivity or the cast throws ClassCastException;
     * commitNowAllowingStateLoss adds the fragment at once, even after state has been saved.
     */
    private static void pick(Activity activity, Intent intent, int maxCount, OnImagePickCompleteListener listener) {
        PickFragment fragment = new PickFragment();
        fragment.intent = intent;
        fragment.maxCount = maxCount;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "album").commitNowAllowingStateLoss();
    }

    public static class PickFragment extends Fragment {
        /**
         * These fields are not saved in a Bundle, so if the system recreates the fragment they are
         * back to null and 0: onCreate then starts nothing and any result is dropped because
         * listener is null.
         */
        Intent intent;
        int maxCount;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                // Request code 1 is not checked in onActivityResult, since this fragment starts
                // only this one request.
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The fragment removes itself first, whatever the outcome, so each pick leaves no
            // fragment behind.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A cancel, an empty result or a missing listener ends here without any callback.
            if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Multiple selection arrives as ClipData and is cut to maxCount: picking 5 images
                // with maxCount 3 returns only the first 3 URIs.
                for (int i = 0; i < clip.getItemCount() && i < maxCount; i++) {
                    paths.add(clip.getItemAt(i).getUri().toString());
                }
            } else if (data.getData() != null) {
                // A single selection arrives as one content URI, passed on as its string form.
                paths.add(data.getData().toString());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File file = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // The path is added only after compress returns, so a write that throws
                    // IOException adds nothing and the result comes out empty.
                    paths.add(file.getAbsolutePath());
                } catch (IOException ignored) {
                }
            }
            // With no usable path the listener is never called, so callers get no signal for a
            // cancelled or failed pick.
            if (paths.isEmpty()) {
                return;
            }
            // Each ImageItem carries only a path, which is either a content URI string or an
            // absolute file path depending on the source.
            ArrayList<ImageItem> items = new ArrayList<>();
            for (String path : paths) {
                ImageItem item = new ImageItem();
                item.setPath(path);
                items.add(item);
            }
            listener.onImagePickComplete(items);
        }
    }
}
