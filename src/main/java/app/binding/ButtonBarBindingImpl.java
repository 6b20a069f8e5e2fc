/*
 * Concrete binding for the button-bar layout. The public constructor collects the layout's views
 * into an array through mapBindings, and the private one hands them to the base class and
 * registers itself on the root. No variables are bound, so the dirty-flag methods only track
 * whether the initial bind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.telrilor.storedeliverydriver.R;

public class ButtonBarBindingImpl extends ButtonBarBinding {

    /**
     * Maps layout view ids to slots in the array mapBindings returns; slot 0 holds the
     * LinearLayout cast in the constructor, so the ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.list_container, 1);
        viewIdMap.put(R.id.button_layout, 2);
        viewIdMap.put(R.id.button, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 is one past the highest slot in viewIdMap, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing a Button, a RelativeLayout and a FrameLayout selects the second ButtonBarBinding
        // constructor.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so the view
        // leads back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind; here that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
