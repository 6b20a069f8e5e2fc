// The project's stand-in for the AMap location SDK (com.amap.api.location): it reads a location device
// (GPS), which can't run under Robolectric: there is no location device, so startLocation delivers the place that the Java
// system property "stub.location" gives as "lat,lng,address" (on the main thread), or an error
// (code 12) when the property is unset or malformed.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // One mode: the place comes from "stub.location" whatever the options ask.
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Each call delivers one location; the SDK's client, unless set to locate once, keeps
     * reporting at the option's interval until stopLocation.
     */
    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }

    private void deliver() {
        AMapLocation location = new AMapLocation("lbs");
        String[] parts = String.valueOf(System.getProperty("stub.location")).split(",", 3);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAddress(parts.length > 2 ? parts[2].trim() : "");
        } catch (RuntimeException e) {
            location.setErrorCode(12);
            location.setErrorInfo("no location: set stub.location to \"lat,lng,address\"");
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
