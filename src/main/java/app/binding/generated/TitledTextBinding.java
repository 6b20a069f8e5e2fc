/*
 * Binds a ConstraintLayout root with three TextViews located by view id, one of them R.id.title,
 * and passes them to TextPairBaseBinding. Construction clears the root's tag, registers this
 * binding on the root and calls invalidateAll. After that, executeBindings only resets dirtyFlags.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.shockwave.pdfium.R;

public class TitledTextBinding extends TextPairBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 2 holds the view with R.id.title, and slots 1 and 3 hold the views with the two
        // numeric ids.
        viewIds.put(2131296979, 1);
        // R here is the imported class from another library, so the binding tag in the constructor
        // names androidx.databinding.library.R in full.
        viewIds.put(R.id.title, 2);
        viewIds.put(2131296978, 3);
    }
    public long dirtyFlags = -1L;

    public TitledTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 4, null, viewIds));
    }

    private TitledTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor order is slots 2, 3 and 1, so titleAction is the view mapped to slot 3,
        // not slot 2.
        super(bindingComponent,root, 0
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the dirtyFlags initializer, turning its -1 into 1 until executeBindings sets
        // it to 0.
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
