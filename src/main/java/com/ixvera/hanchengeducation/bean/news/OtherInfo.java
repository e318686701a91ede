/*
 * Read-only app settings held as strings: readme, area text, update flag, service phone and
 * version. is_update_apk is a string, not a boolean, so callers compare its text.
 */
package com.ixvera.hanchengeducation.bean.news;

public class OtherInfo {
    private String app_readme;
    private String areatext;
    private String is_update_apk;
    private String service_phone;
    private String version;

    public String getApp_readme() {
        return app_readme;
    }

    public String getAreatext() {
        return areatext;
    }

    public String getIs_update_apk() {
        return is_update_apk;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getVersion() {
        return version;
    }
}
