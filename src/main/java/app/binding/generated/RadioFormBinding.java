/*
 * Binds a form under a LinearLayout root that holds three RadioButtons and six TextView and
 * LinearLayout pairs, all found by view id into sixteen slots. The views are only passed to
 * RadioTextBaseBinding's constructor. Construction then tags the root and calls invalidateAll, and
 * executeBindings just resets dirtyFlags.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class RadioFormBinding extends RadioTextBaseBinding {

    /**
     * Slots 1 to 3 are the radio buttons. From slot 4 on, the ids come in pairs: each even slot is
     * a LinearLayout and the next odd slot is a TextView, for example slots 4 and 5 or slots 14
     * and 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131296382, 1);
        viewIds.put(2131296383, 2);
        viewIds.put(2131296384, 3);
        viewIds.put(2131296730, 4);
        viewIds.put(2131296729, 5);
        viewIds.put(2131296936, 6);
        viewIds.put(2131296935, 7);
        viewIds.put(2131296525, 8);
        viewIds.put(2131296524, 9);
        viewIds.put(2131296438, 10);
        viewIds.put(2131296437, 11);
        viewIds.put(2131297017, 12);
        viewIds.put(2131297016, 13);
        viewIds.put(2131296275, 14);
        viewIds.put(2131296274, 15);
    }
    public long dirtyFlags = -1L;

    public RadioFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 16, null, viewIds));
    }

    private RadioFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The pair in slots 15 and 14 comes first, then
        // the radio buttons in slots 1 to 3, then the pairs 11/10, 9/8, 5/4, 7/6 and 13/12.
        super(bindingComponent,root, 0
          , (TextView) bindings[15]
          , (LinearLayout) bindings[14]
          , (RadioButton) bindings[1]
          , (RadioButton) bindings[2]
          , (RadioButton) bindings[3]
          , (TextView) bindings[11]
          , (LinearLayout) bindings[10]
          , (TextView) bindings[9]
          , (LinearLayout) bindings[8]
          , (TextView) bindings[5]
          , (LinearLayout) bindings[4]
          , (TextView) bindings[7]
          , (LinearLayout) bindings[6]
          , (TextView) bindings[13]
          , (LinearLayout) bindings[12]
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
