/*
 * Binds a layout with a ConstraintLayout root that holds a Button and a RecyclerView, which
 * mapBindings finds by view id. The constructor maps the views, hands them to
 * ButtonListBaseBinding, stores this binding on the root and marks it dirty. setVariable stores
 * nothing and onFieldChange reports no change, so executeBindings only clears the flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonListBinding extends ButtonListBaseBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. The first id fills slot 1,
     * which becomes recycler, and the second fills slot 2, which becomes button. Slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131296909, 1);
        viewIds.put(2131296731, 2);
    }
    public long dirtyFlags = -1L;

    public ButtonListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 3, null, viewIds));
    }

    private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root, 0
          , (Button) bindings[2]
          , (RecyclerView) bindings[1]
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
