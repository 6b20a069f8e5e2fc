/*
 * Binds a LinearLayout root holding three RadioButtons and two TextViews, found by view id into
 * six slots and passed to RadioMarkerBinding in slot order 1 to 5. Construction untags slot 0,
 * tags the root with this binding and calls invalidateAll. setVariable stores nothing, so
 * executeBindings only resets dirtyFlags.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class RadioGroupBinding extends RadioMarkerBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The first three ids are the same as in RadioFormBinding's map and land in the same
        // slots, 1 to 3.
        viewIds.put(2131296382, 1);
        viewIds.put(2131296383, 2);
        viewIds.put(2131296384, 3);
        viewIds.put(2131296974, 4);
        viewIds.put(2131296975, 5);
    }
    /**
     * Initialized to -1 but set to 1 by invalidateAll at the end of construction. A value of 0
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 6, null, viewIds));
    }

    private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root, 0
          , (RadioButton) bindings[1]
          , (RadioButton) bindings[2]
          , (RadioButton) bindings[3]
          , (TextView) bindings[4]
          , (TextView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
