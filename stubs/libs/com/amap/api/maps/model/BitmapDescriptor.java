// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model), not served by any registry: the members the app calls.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
