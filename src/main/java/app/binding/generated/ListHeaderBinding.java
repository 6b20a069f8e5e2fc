/*
 * Binds a layout inflated as several top-level views, so it takes a View array rather than a
 * single root. views[0] is passed on as the root and must exist. mapBindings fills seven slots
 * across all the views, six of them by view id, and the constructor hands those views to
 * ListHeaderBaseBinding in that constructor's parameter order. Every top-level view is tagged with
 * this binding, then invalidateAll marks it dirty. executeBindings only clears the flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ListHeaderBinding extends ListHeaderBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131296713, 1);
        viewIds.put(2131296513, 2);
        viewIds.put(2131296736, 3);
        viewIds.put(2131296342, 4);
        viewIds.put(2131296510, 5);
        viewIds.put(2131296712, 6);
    }
    public long dirtyFlags = -1L;

    public ListHeaderBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent,views, mapBindings(bindingComponent,views, 7, null, viewIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots map to fields as follows: 4 is avatarRow, 5 is editBtn, 2 is editTips, 6 is
        // recyclerView, 1 is editLayout and 3 is normalLayout. Slot 0 is a LinearLayout that is
        // only untagged.
        super(bindingComponent,views[0], 0
          , (LinearLayout) bindings[4]
          , (TextView) bindings[5]
          , (TextView) bindings[2]
          , (RecyclerView) bindings[6]
          , (LinearLayout) bindings[1]
          , (ConstraintLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view gets the tag, not only views[0], so a binding lookup from any top-level view
        // finds this instance.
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
