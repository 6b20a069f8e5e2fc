// The project's stand-in for the AMap 3D map SDK (com.amap.api.maps): its map is drawn by a native
// renderer, which can't run under Robolectric: makes camera moves.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
