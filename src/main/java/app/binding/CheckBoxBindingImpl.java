/*
 * Checkbox binding with no variables. It finds the checkbox through viewIdMap, registers itself on
 * the root view, and keeps only the dirty-flag bookkeeping that ViewDataBinding expects.
 * executeBindings has nothing to copy, so a rebind only clears the pending bit that invalidateAll
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

public class CheckBoxBindingImpl extends CheckBoxBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The checkbox is found by id and placed in slot 1. Slot 0 is the root FrameLayout, found
        // through its layout tag, which gives the 2 slots requested from mapBindings.
        viewIdMap.put(R.id.checkbox, 1);
    }

    public long dirtyFlags = -1L;

    public CheckBoxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1, so hasPendingBindings reports true until the next executeBindings
            // resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false ;
    }


}
