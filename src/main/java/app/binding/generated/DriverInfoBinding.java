/*
 * Shows a DriverInfo's phone, its carrier and a formatted car-number label in three TextViews
 * under a LinearLayout root. The model is whatever sits in the inherited public recycler field,
 * cast to DriverInfo, and this class's constructor leaves that field null. invalidateAll sets flag
 * value 2. executeBindings then takes and clears the flags under the lock, reads the model when
 * either of the low two bits is set, and pushes the three strings to the views.
 */
package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.telrilor.storedeliverydriver.models.DriverInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DriverInfoBinding extends RecyclerBaseBinding {

    /**
     * The only value the code writes besides 0 is 2, and executeBindings tests flags with the mask
     * 0x3.
     */
    public long dirtyFlags = -1L;
    public final TextView phoneText;
    public final TextView textView4;
    public final TextView textView5;

    public DriverInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 4, null, null));
    }

    private DriverInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root, 0
    );
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.textView4 = (TextView) bindings[2];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int elementId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a bit set while the views are being
        // updated survives for the next pass.
        long dirtyFlags = 0;
        String recycler0CarNumber = null;
        String recycler0Carrier = null;
        String carNumberLabel = null;
        String recycler0Phone = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Null when no DriverInfo was assigned. The texts then stay null and the label is still
        // formatted with a null argument. After invalidateAll, 2 & 0x3 is 2, so both branches run.
        DriverInfo recycler0 = (DriverInfo) this.recycler;
            if ((dirtyFlags & 0x3L) != 0) {
                    // recycler0 != null
                    if (recycler0 != null) {
                        // read recycler0.carrier
                        recycler0Carrier = recycler0.getCarrier();
                        // read recycler0.carNumber
                        recycler0CarNumber = recycler0.getCarNumber();
                        // read recycler0.phone
                        recycler0Phone = recycler0.getPhone();
                    }


                // The label is a string resource formatted with the car number and resolved
                // through textView5's Resources.
                carNumberLabel = ((textView5.getResources().getString(2131755057, recycler0CarNumber)));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.phoneText, recycler0Phone);
                TextViewBindingAdapter.setText(this.textView4, recycler0Carrier);
                TextViewBindingAdapter.setText(this.textView5, carNumberLabel);
            }
    }

}
