// The project's stand-in for the AMap location SDK (com.amap.api.location; the served artifact is
// not in the pom): receives each location.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
