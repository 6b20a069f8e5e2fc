/*
 * Binds a layout whose root is a RelativeLayout containing one FrameLayout. The public constructor
 * collects two views with mapBindings, and the private one passes the FrameLayout up as layout
 * variant 0. No variables are bound, so the flag methods only record whether the initial bind has
 * run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.telrilor.storedeliverydriver.R;

public class FrameBindingImpl extends FrameBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1; slot 0 holds the RelativeLayout cast in the constructor.
        viewIdMap.put(R.id.frame_layout, 1);
    }

    public long dirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the RelativeLayout at 0 and the frame_layout view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , 0
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single 0x1 flag and schedules a rebind; executeBindings then only clears it.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
