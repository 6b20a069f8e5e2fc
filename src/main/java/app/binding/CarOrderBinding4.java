/*
 * Binds a CarOrder to the car order layout. The constructor maps the layout's views into a
 * ten-slot array and requests a first full bind. setOrder records the order and marks it dirty,
 * and executeBindings later reads the order's fields and pushes them into the marker layout and
 * three text views. The shared state is mDirtyFlags, guarded by synchronizing on this: setters and
 * invalidateAll raise its bits, and executeBindings clears them before working. Bit 0x1 means the
 * order changed and 0x4 means rebind everything.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarOrderBinding4 extends AbstractCarOrderBinding {

    /**
     * Views with no binding expression, keyed by id to their slot in the bindings array. Slots 0
     * to 4 hold the root and the bound views, so these take 5 to 9.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.car_order_layout, 5);
        viewIdMap.put(R.id.receiver_layout, 6);
        viewIdMap.put(R.id.more_layout, 7);
        viewIdMap.put(R.id.more_label, 8);
        viewIdMap.put(R.id.more_icon, 9);
    }
    // views
    public final android.widget.TextView toNoText;
    public final android.widget.TextView baseInfoText;
    public final android.widget.TextView contentInfoText;

    public CarOrderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 must exceed the highest slot read below, 9, or the casts would index past
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private CarOrderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.telrilor.storedeliverydriver.widgets.MarkerLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The bound views' tags are cleared once the views have been mapped into the array.
        this.markerLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toNoText = (android.widget.TextView) bindings[1];
        this.toNoText.setTag(null);
        this.baseInfoText = (android.widget.TextView) bindings[3];
        this.baseInfoText.setTag(null);
        this.contentInfoText = (android.widget.TextView) bindings[4];
        this.contentInfoText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library look it up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first bind, so the views are written even before any setOrder call; with no
        // order every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 & 0x5 = 4, so executeBindings rewrites
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrder(com.telrilor.storedeliverydriver.models.CarOrder Order) {
        // The field is written before the flag is raised, so the following executeBindings pass
        // reads the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id this binding uses for the order variable; setVariable checks the same
        // number.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setOrder((com.telrilor.storedeliverydriver.models.CarOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no field is observed, so changes inside a CarOrder show
        // only after setOrder or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this bind raises
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBaseInfo = null;
        boolean orderTrendEqualsInt1 = false;
        java.util.List<java.lang.String> orderMarkList = null;
        int contentInfoVisibility = 0;
        com.telrilor.storedeliverydriver.models.CarOrder Order = this.mOrder;
        java.lang.String orderToNo = null;
        int orderTrend = 0;
        java.lang.String orderContentInfo = null;

        // Mask 0x5 covers the order bit and the full-rebind bit. For example, after invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 4, so this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null order every value keeps its default: null strings, a null mark list
                // and trend 0, which later hides the content text.
                if (Order != null) {
                    // read order.baseInfo
                    orderBaseInfo = Order.getBaseInfo();
                    // read order.markList
                    orderMarkList = Order.getMarkList();
                    // read order.toNo
                    orderToNo = Order.getToNo();
                    // read order.trend
                    orderTrend = Order.getTrend();
                    // read order.contentInfo
                    orderContentInfo = Order.getContentInfo();
                }


                // read order.trend == 1
                orderTrendEqualsInt1 = (orderTrend) == (1);
            // The 0x10 and 0x8 bits record which side of the trend test held. They are set only on
            // the local copy and nothing below reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderTrendEqualsInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read order.trend == 1 ? View.VISIBLE : View.GONE
                contentInfoVisibility = ((orderTrendEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the read step, so the values written here are always the ones just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrilor.storedeliverydriver.widgets.MarkerLayout.bindMarkers(this.markerLayout, orderMarkList);
            TextViewBindingAdapter.setText(this.toNoText, orderToNo);
            TextViewBindingAdapter.setText(this.baseInfoText, orderBaseInfo);
            TextViewBindingAdapter.setText(this.contentInfoText, orderContentInfo);
            // Content text is VISIBLE only when trend equals 1. Trend 2, or a null order giving
            // trend 0, makes it GONE, so it takes no space.
            this.contentInfoText.setVisibility(contentInfoVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 2 (0x4L): null
        flag 3 (0x8L): order.trend != 1
        flag 4 (0x10L): order.trend == 1
    flag mapping end*/
}
