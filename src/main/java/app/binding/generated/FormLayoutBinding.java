/*
 * Concrete binding for the login form. mapBindings fills ten slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 9 are the views listed in viewIds. The constructor passes these
 * to FormBinding in its parameter order. No variables or observed fields exist, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public class FormLayoutBinding extends FormBinding  {

    /**
     * Keys are view ids and values are the slots each view fills. The constructor's casts rely on
     * these numbers.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public FormLayoutBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 10, null, viewIds));
    }

    private FormLayoutBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // Slots 1 and 2 are the name and password fields and slot 4 is the button. Slot 6 is
        // passed as the first ImageView parameter and slot 3 as ivPasswordstatus.
        super(i, root, 0 
                , (Button) bindings[4] 
                , (EditText) bindings[1] 
                , (EditText) bindings[2] 
                , (TextView) bindings[8] 
                , (ImageView) bindings[6] 
                , (ImageView) bindings[3] 
                , (TextView) bindings[7] 
                , (TextView) bindings[9] 
                , (TextView) bindings[5] 
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After construction, the root view carries this binding under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(2131296522, 1);
        viewIds.put(2131296523, 2);
        viewIds.put(2131296609, 3);
        viewIds.put(2131296376, 4);
        viewIds.put(2131296954, 5);
        viewIds.put(2131296576, 6);
        viewIds.put(2131296776, 7);
        viewIds.put(2131296541, 8);
        viewIds.put(2131296814, 9);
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
            // Pending state is a single bit, and hasPendingBindings reports true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed fields exist, so every field change is reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

}
