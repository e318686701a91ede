// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model), not served by any registry: the members the app calls.
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;
    private String title;
    private boolean flat;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
