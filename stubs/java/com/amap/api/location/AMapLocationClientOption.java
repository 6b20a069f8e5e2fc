// The project's stand-in for the AMap location SDK (com.amap.api.location): it reads a location device
// (GPS), which can't run under Robolectric: the client's options, kept as set.
package com.amap.api.location;

/**
 * The SDK's other settings, such as setInterval and setOnceLocation, are absent.
 */
public class AMapLocationClientOption {

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }
}
