// Stand-in for the AMap location SDK (com.amap.api.location), not served by any registry: the members the app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is only stored, so each startLocation gives one report, unlike the SDK, which
     * keeps reporting at the option's interval unless once-location is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    // No positioning here: reports the point the app stored as utils.SPUtils "gps" ("lng,lat").
    private void report() {
        if (listener == null) {
            return;
        }
        String gps = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString("gps", "");
        String[] split = gps.split(",");
        AMapLocation location = new AMapLocation("gps");
        if (split.length == 2) {
            location.setLongitude(Double.parseDouble(split[0]));
            location.setLatitude(Double.parseDouble(split[1]));
        } else {
            location.errorCode = 12;
            location.errorInfo = "no stored position";
        }
        listener.onLocationChanged(location);
    }
}
