/*
 * Binds a layout whose single mapped view is its FrameLayout root and passes it to
 * app.binding.FrameBinding. The constructor clears that view's tag, registers this binding under
 * the data-binding tag and marks it dirty. No variables are stored and no fields are observed, so
 * executeBindings just resets dirtyFlags to 0.
 */
package app.binding.generated;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


/**
 * The superclass is named by its full package because it shares this class's simple name.
 */
public class FrameBinding extends app.binding.FrameBinding {

    public long dirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the root at index 0, and the cast assumes that root is a
        // FrameLayout. The trailing 3 is passed on to app.binding.FrameBinding unchanged.
        super(bindingComponent,root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent,root, 1, 
          null, null)[0], 3);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the dirtyFlags initializer, so the -1 start value becomes 1.
        // hasPendingBindings then reports true until executeBindings runs.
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
