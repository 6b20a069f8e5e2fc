/*
 * Binds a CarOrder to a car order list item, showing only the order's toNo in one text view. The
 * constructor maps four view slots, stores the binding on the root and requests a first bind.
 * setOrder stores the order, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under a lock before writing the text; bit 0x2 is the full-rebind bit set by
 * invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarOrderItemBinding3 extends AbstractCarOrderItemBinding {

    /**
     * The group check icon and receiver layout have no expressions and take slots 2 and 3, after
     * the root at 0 and the order number text at 1.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.group_check, 2);
        viewIdMap.put(R.id.receiver_layout, 3);
    }
    // views
    public final android.widget.TextView toNoText;

    public CarOrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots suffice because the highest index read below is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private CarOrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The order number text is the only view this class writes to.
        this.toNoText = (android.widget.TextView) bindings[1];
        this.toNoText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2, so a full invalidate falls inside executeBindings' mask and
                // rewrites the text.
                mDirtyFlags = 0x2L;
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
    public void setOrder(com.telrilor.storedeliverydriver.models.CarOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the order variable here, the same number setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 2 is rejected with false.
        if (2 == variableId) {
            setOrder((com.telrilor.storedeliverydriver.models.CarOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the order show only after
        // setOrder or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags inside the lock means a setOrder call during binding schedules a
            // fresh pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String toNo = null;
        com.telrilor.storedeliverydriver.models.CarOrder Order = this.mOrder;
        java.lang.String orderToNo = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null order leaves toNo null, which sets the text view to null.
                if (Order != null) {
                    // read order.toNo
                    orderToNo = Order.getToNo();
                }


                // read @{order.toNo}
                toNo = orderToNo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.toNoText, toNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
