/*
 * Binds a layout with a ConstraintLayout root and no other mapped views, on top of
 * ContainerBaseBinding. The constructor maps one slot, clears the root's tag, registers this
 * binding on the root and calls invalidateAll. dirtyFlags then reads 1 until executeBindings
 * resets it to 0, which is all that method does.
 */
package app.binding.generated;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ConstraintBinding extends ContainerBaseBinding {

    /**
     * Starts at -1 from its initializer, which runs before the constructor body, so the
     * invalidateAll at the end of construction replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
        // Null includes and a null id map mean only the root is collected into the single slot 0.
        this(bindingComponent,root, mapBindings(bindingComponent,root, 1, null, null));
    }

    private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root, 0
    );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
