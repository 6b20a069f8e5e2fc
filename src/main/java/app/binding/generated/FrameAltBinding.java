/*
 * Binds a layout whose only mapped view is a FrameLayout root and hands that view to
 * app.binding.FrameBinding. Construction clears the root's tag, registers this binding on the root
 * and calls invalidateAll, leaving dirtyFlags at 1 until executeBindings resets it. setVariable
 * stores nothing and onFieldChange reports no change.
 */
package app.binding.generated;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.FrameBinding;

/**
 * Matches FrameBinding except that it passes 4 instead of 3 as the last argument to
 * app.binding.FrameBinding.
 */
public class FrameAltBinding extends FrameBinding {

    public long dirtyFlags = -1L;

    public FrameAltBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array is indexed inside the super call because a Java constructor must call
        // super before any other statement, which leaves no place for a local variable.
        super(bindingComponent,root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent,root, 1, 
          null, null)[0], 4);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
