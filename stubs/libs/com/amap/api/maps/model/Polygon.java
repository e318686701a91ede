// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model), not served by any registry: the members the app calls.
package com.amap.api.maps.model;

import java.util.List;

public class Polygon {

    private final PolygonOptions options;
    private final List<Polygon> owner;
    private List<BaseHoleOptions> holeOptions;

    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void setHoleOptions(List<BaseHoleOptions> holeOptions) {
        this.holeOptions = holeOptions;
    }

    public void remove() {
        owner.remove(this);
    }
}
