// The project's stand-in for the AMap 3D map SDK (com.amap.api.maps): its map is drawn by a native
// renderer, which can't run under Robolectric: a point.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
