// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model), not served by any registry: the members the app calls.
package com.amap.api.maps.model;

public class Marker {

    private final String id;
    private MarkerOptions options;
    private Object object;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
