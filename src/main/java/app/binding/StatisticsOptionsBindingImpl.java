/*
 * Binding for the statistics options layout, which has no variables. It finds five views by id,
 * registers itself on the root view, and keeps only the pending-binding flag. A rebind merely
 * clears that flag, because there is no data to copy into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

public class StatisticsOptionsBindingImpl extends StatisticsOptionsBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The five views take slots 1 to 5 by id. Slot 0, the root LinearLayout, comes from its
        // layout tag, which gives the 6 slots requested from mapBindings.
        viewIdMap.put(R.id.by_day, 1);
        viewIdMap.put(R.id.by_month, 2);
        viewIdMap.put(R.id.by_year, 3);
        viewIdMap.put(R.id.time_delivery_rate, 4);
        viewIdMap.put(R.id.time_receipt_rate, 5);
    }

    public long dirtyFlags = -1L;

    public StatisticsOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private StatisticsOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[1], (RadioButton) bindings[2],
                (RadioButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1, so hasPendingBindings is true until executeBindings runs and resets
            // the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false ;
    }


}
