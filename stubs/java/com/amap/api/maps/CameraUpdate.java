// The project's stand-in for the AMap 3D map SDK (com.amap.api.maps): its map is drawn by a native
// renderer, which can't run under Robolectric: a camera move.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
