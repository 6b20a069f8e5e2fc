/*
 * Binds a ConstraintLayout root with one TextView and two ImageViews, found by view id, and passes
 * them to ButtonBarBinding. Construction clears the root's tag, stores this binding on the root
 * and calls invalidateAll. setVariable and onFieldChange act on nothing, so executeBindings only
 * resets dirtyFlags.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.binding.ButtonBarBinding;

public class TextImageBinding extends ButtonBarBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 and 3 hold ImageViews and slot 2 holds the TextView. mapBindings is told there
        // are four slots, with slot 0 being the root.
        viewIds.put(2131296587, 1);
        viewIds.put(2131296310, 2);
        viewIds.put(2131296642, 3);
    }
    public long dirtyFlags = -1L;

    public TextImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 4, null, viewIds));
    }

    private TextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the TextView first, then the ImageView from slot 1, then the one
        // from slot 3.
        super(bindingComponent,root, 0
          , (TextView) bindings[2]
          , (ImageView) bindings[1]
          , (ImageView) bindings[3]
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
