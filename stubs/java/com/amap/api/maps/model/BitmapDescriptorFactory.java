// The project's stand-in for the AMap 3D map SDK (com.amap.api.maps): its map is drawn by a native
// renderer, which can't run under Robolectric: makes marker icons.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
