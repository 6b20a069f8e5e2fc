/*
 * Binds a layout inflated as several top-level views around a RecyclerView. mapBindings places the
 * RecyclerView in slot 1 by view id, and it is stored in the inherited recycler field. views[0]
 * acts as the root, so the array must not be empty. Every view is tagged with this binding before
 * invalidateAll marks it dirty.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPairBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131296808, 1);
    }
    public long dirtyFlags = -1L;

    public RecyclerPairBinding(DataBindingComponent bindingComponent, View[] views) {
        // Two slots: 0 for the LinearLayout and 1 for the RecyclerView.
        this(bindingComponent,views, mapBindings(bindingComponent,views, 2, null, viewIds));
    }

    private RecyclerPairBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent,views[0], 0
          , (RecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging all top-level views, not only the root, lets a lookup from any of them return
        // this binding.
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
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
