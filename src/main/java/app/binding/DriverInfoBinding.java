/*
 * Base binding for a driver-info view that exposes its QR-code ImageView and holds one DriverInfo
 * variable; getDriverInfo returns mDriverInfo, which only the concrete setDriverInfo assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.DriverInfo;

public abstract class DriverInfoBinding extends ViewDataBinding {
    public final ImageView qrCode;
    public DriverInfo mDriverInfo;

    public DriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCode = qrCode;
    }

    public abstract void setDriverInfo(DriverInfo driverInfo);

    public DriverInfo getDriverInfo() {
        return mDriverInfo;
    }
}
