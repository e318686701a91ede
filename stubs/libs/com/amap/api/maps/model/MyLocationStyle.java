// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model), not served by any registry: the members the app calls.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
