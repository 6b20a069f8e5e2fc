/*
 * Concrete SummaryBinding for an order statistics panel. It maps sixteen views: the root
 * LinearLayout in slot 0, three period radio buttons in slots 1 to 3, and six layout and count
 * pairs for new, taken, executing, completed, urgent and abnormal orders in slots 4 to 15. The
 * binding has no variables and sets no text itself, so its dirty flag only records the initial
 * invalidateAll, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telrilor.storedeliverydriver.R;

public class OrderStatsBindingImpl extends SummaryBinding  {

    /**
     * Each layout id is followed by its count id, so the pairs take consecutive slots, for example
     * new_order_layout in 4 and new_order_count in 5.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.by_day, 1);
        idToIndex.put(R.id.by_month, 2);
        idToIndex.put(R.id.by_year, 3);
        idToIndex.put(R.id.new_order_layout, 4);
        idToIndex.put(R.id.new_order_count, 5);
        idToIndex.put(R.id.take_order_layout, 6);
        idToIndex.put(R.id.take_order_count, 7);
        idToIndex.put(R.id.execute_order_layout, 8);
        idToIndex.put(R.id.execute_order_count, 9);
        idToIndex.put(R.id.complete_order_layout, 10);
        idToIndex.put(R.id.complete_order_count, 11);
        idToIndex.put(R.id.urgent_order_layout, 12);
        idToIndex.put(R.id.urgent_order_count, 13);
        idToIndex.put(R.id.abnormal_order_layout, 14);
        idToIndex.put(R.id.abnormal_order_count, 15);
    }

    public OrderStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, idToIndex));
    }
    private OrderStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SummaryBinding's parameter order rather than slot order; the abnormal
        // count and layout come first, as slots 15 and 14, and each radio button and each count
        // and layout pair must line up with that order.
        super(bindingComponent, root, 0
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
