// The project's stand-in for the AMap location SDK (com.amap.api.location): it reads a location device
// (GPS), which can't run under Robolectric: receives each location.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
