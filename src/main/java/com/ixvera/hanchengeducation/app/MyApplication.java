/*
 * Application-wide setup: stores a static instance and the application context, then initializes
 * the UI utilities. Location tracking uses an AMap client. initLocation must run before
 * startLocation, or startLocation does nothing. Each successful fix is written to both preference
 * stores.
 */
package com.ixvera.hanchengeducation.app;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.SharePreferHelper;
import com.ym.ymbasic.util.UIUtils;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Set in onCreate, so it is null before the Application starts.
     */
    public static Context context;
    private AMapLocationClient locationClient;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        UIUtils.init(this);
    }

    /**
     * 初始化定位，结果存入 gps 与 Longitude/Latitude
     */
    public void initLocation() throws Exception {
        // Repeated calls return early, so only one client and one listener are ever created.
        if (locationClient != null) return;
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationOption(new AMapLocationClientOption());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null fix or a nonzero error code is ignored, and the previously stored values
                // stay.
                if (location == null || location.getErrorCode() != 0) return;
                // Stored as "longitude,latitude"; for example 116.4 and 39.9 become "116.4,39.9".
                // The same values are also saved separately under Longitude and Latitude.
                SPUtils.getInstance().put(context, "gps", location.getLongitude() + "," + location.getLatitude());
                SharePreferHelper.setStringValues("Longitude", location.getLongitude() + "");
                SharePreferHelper.setStringValues("Latitude", location.getLatitude() + "");
            }
        });
    }

    public void startLocation() {
        if (locationClient != null) locationClient.startLocation();
    }

    /**
     * Only logs the event name.
     */
    public void Event(String event) {
        LogUtils.e("Event " + event);
    }
}
