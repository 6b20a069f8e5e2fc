/*
 * Binds a layout whose only mapped view is a ConstraintLayout root, with no variables and no
 * observed fields. mapBindings gets one slot and no include or id tables. The constructor clears
 * the root's plain tag, stores the binding on the root and invalidates, which schedules the first
 * rebind. executeBindings only resets the dirty flag.
 */
package app.binding.generated;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public class ConstraintRootBinding extends RootBinding  {

    public long dirtyFlags = -1L;

    public ConstraintRootBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 1, null, null));
    }

    private ConstraintRootBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // With zero local fields there is nothing to dispatch, so onFieldChange always returns
        // false.
        super(i, root, 0 
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Bit 1 is the only flag. hasPendingBindings stays true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

}
