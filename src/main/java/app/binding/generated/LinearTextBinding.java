/*
 * Binds a LinearLayout root that holds one TextView. mapBindings fills two slots: the root in slot
 * 0 and the text view in slot 1, through the single viewIds entry. The text view goes to
 * SingleTextBinding. The constructor clears the root's plain tag, stores the binding on the root
 * and invalidates. No variables are bound, so rebinding only resets the dirty flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

public class LinearTextBinding extends SingleTextBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public LinearTextBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 2, null, viewIds));
    }

    private LinearTextBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        super(i, root, 0 
                , (TextView) bindings[1] 
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // This is the only id-mapped view; slot 1 is what the constructor casts to TextView.
        viewIds.put(2131296550, 1);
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
            // Set to 1 so hasPendingBindings reports true until executeBindings resets it.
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
