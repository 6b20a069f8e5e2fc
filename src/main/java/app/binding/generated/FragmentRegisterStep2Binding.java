/*
 * Binds the views of register step 2 to the fields of FragmentRegisterBinding. A static id table
 * gives six view ids slots 1 to 6, mapBindings walks the tree once into a seven-slot array, and
 * the constructor passes the slots in the order the parent class expects. After that only the
 * dirty flag changes, and it changes under the instance lock.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentRegisterBinding;

/**
 * Binding for register step 2: a LinearLayout holding the form list, the next button and the
 * commodity part.
 */
public class FragmentRegisterStep2Binding extends FragmentRegisterBinding {

    /**
     * Maps view id to array slot; slot 0 is kept for the root, so the numbering starts at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.telrilor.synergy.R.id.rv_register_content, 1);
        viewIds.put(com.telrilor.synergy.R.id.bt_next, 2);
        viewIds.put(com.telrilor.synergy.R.id.CommodityList, 3);
        viewIds.put(com.telrilor.synergy.R.id.bt_post, 4);
        viewIds.put(com.telrilor.synergy.R.id.agreementCheckBox, 5);
        viewIds.put(com.telrilor.synergy.R.id.tv_agreement, 6);
    }
    public long dirtyFlags = -1L;

    public FragmentRegisterStep2Binding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private FragmentRegisterStep2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the commodity LinearLayout (slot 3) comes first,
        // then bt_next (2), bt_post (4), the content list (1), the checkbox (5) and the agreement
        // text (6).
        super(bindingComponent, root, 0
          , (LinearLayout) bindings[3]
          , (Button) bindings[2]
          , (Button) bindings[4]
          , (RecyclerView) bindings[1]
          , (CheckBox) bindings[5]
          , (TextView) bindings[6]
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
            // Any nonzero value counts as pending; the read shares the lock with the writers.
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
            // There is nothing to write into the views, so a rebind only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

}
