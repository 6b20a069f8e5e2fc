/*
 * Binds a DriverInfo to three text views. setDriverInfo stores the value, marks a dirty bit and
 * asks for a rebind, and executeBindings later copies the carrier, the phone and a formatted car
 * number into the views. mDirtyFlags is the shared state, read and written while synchronized on
 * the binding: bit 0x1 means the driver info changed and bit 0x2 means everything must be rebound.
 * The constructor maps the inflated views, clears their tags and calls invalidateAll, so a binding
 * pass runs even before any DriverInfo is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.DriverInfo;

public class DriverInfoBindingImpl extends DriverInfoBinding  {

    /**
     * Maps the one view found by id rather than by binding tag, the QR code, to slot 4 of the
     * array that mapBindings fills.
     */
    public static final SparseIntArray idToIndex;
    static {
                idToIndex = new SparseIntArray();
                                        idToIndex.put(R.id.qr_code, 4);
                                    }
    public final TextView phoneText;
    public final TextView carrierText;
    public final TextView carNumberText;

    public DriverInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 the root LinearLayout, slots 1 to 3 the
        // phone, carrier and car number texts, slot 4 the QR code found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
    }
    private DriverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.carrierText = (TextView) bindings[2];
        this.carrierText.setTag(null);
        this.carNumberText = (TextView) bindings[3];
        this.carNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, leaving only the rebind-all bit; executeBindings
                // treats it the same as a driverInfo change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDriverInfo(DriverInfo DriverInfo) {
        this.mDriverInfo = DriverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the driverInfo variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setDriverInfo((DriverInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String carNumberString = null;
        String driverInfoPhone = null;
        String driverInfoCarrier = null;
        String driverInfoCarNumber = null;
        DriverInfo driverInfo = mDriverInfo;

        // Mask 0x3 covers both bits; after setDriverInfo the flags are 0x1, and 0x1 & 0x3 = 1, so
        // all three texts are recomputed. A null driverInfo leaves the three strings null, and the
        // car number resource is still formatted, with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {



                if (driverInfo != null) {
                    // read driverInfo.carrier
                    driverInfoCarrier = driverInfo.getCarrier();
                    // read driverInfo.carNumber
                    driverInfoCarNumber = driverInfo.getCarNumber();
                    // read driverInfo.phone
                    driverInfoPhone = driverInfo.getPhone();
                }


                // read @string/car_number
                carNumberString = carNumberText.getResources().getString(R.string.car_number, driverInfoCarNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, driverInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carrierText, driverInfoCarrier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberText, carNumberString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): driverInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
