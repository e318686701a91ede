/*
 * Small helpers. One is a click throttle that shares a single timestamp across all callers. Others
 * check whether any location provider is on, open the dialer, forward to ShowBigImageUtils, and
 * hand a LatLng list back as an Iterable.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class Utils {

    /**
     * Time of the last accepted click, shared by every caller, so a tap on one button also blocks
     * a tap on another within 500ms.
     */
    private static long lastClickTime;

    /**
     * 两次点击间隔超过500ms时返回true(允许点击)
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Example: after a click is accepted at 10000ms, a tap at 10300 returns false and leaves
        // the timestamp, so a tap at 10550 is accepted.
        if (time - lastClickTime < 500) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location being on counts as enabled.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void callPhone(String phone, Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed and no
        // call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void showImages(List<String> images, Context context, int position) {
        ShowBigImageUtils.showBigImage(context, images, position);
    }

    public static Iterable<LatLng> listConversIterable(List<LatLng> list) {
        // The list is returned as it is, since a List is already an Iterable.
        return list;
    }
}
