/*
 * Binds a layout whose root view is itself the FrameLayout. mapBindings is asked for one slot with
 * no id map, and the view at slot 0 becomes the base class's frameLayout with layout variant 1. No
 * variables are bound, so the flag methods only track the initial bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SimpleFrameBindingImpl extends FrameBinding {
    public long dirtyFlags = -1L;

    public SimpleFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , 1
        );
        // frameLayout is the view from slot 0, so this clears that view's tag before the
        // dataBinding tag is set on the root below.
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
