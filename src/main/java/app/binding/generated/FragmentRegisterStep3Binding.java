/*
 * Binds register step 3: the account-number TextView and the bt_next button, which are passed to
 * FragmentRegisterCompleteBinding. The id table gives them slots 1 and 2 and the root takes slot
 * 0. The constructor clears the root's tag, tags the root with this binding, then calls
 * invalidateAll, so the flag reads pending until the first executeBindings.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import databinding.FragmentRegisterCompleteBinding;

/**
 * Binding for register step 3: a LinearLayout holding the new account and the button
 * that copies it.
 */
public class FragmentRegisterStep3Binding extends FragmentRegisterCompleteBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.telrilor.synergy.R.id.tv_account_no, 1);
        viewIds.put(com.telrilor.synergy.R.id.bt_next, 2);
    }
    public long dirtyFlags = -1L;

    public FragmentRegisterStep3Binding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the account number and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentRegisterStep3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first, so slot 2 comes before slot 1 in the argument list.
        super(bindingComponent, root, 0
          , (Button) bindings[2]
          , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit, because the layout has no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings, which may run on
            // different threads.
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
