/*
 * Finds the car-order row's views in an inflated layout, keeps one CarOrder, and copies that
 * order's strings and mark list into the views when executeBindings runs. Setting the order or
 * calling invalidateAll raises a bit in dirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the object lock, then refreshes every bound view if either bit was
 * set. With no order set, each text is set to null and the marker layout gets a null list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.CarOrder;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarOrderBindingImpl extends CarOrderBinding  {

    /**
     * Maps layout ids to fixed slots 8 to 13 of the bindings array. Slots 0 to 7 are not listed
     * here, so mapBindings fills them from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.car_order_layout, 8);
        viewIdMap.put(R.id.scan_btn, 9);
        viewIdMap.put(R.id.receiver_layout, 10);
        viewIdMap.put(R.id.more_layout, 11);
        viewIdMap.put(R.id.more_label, 12);
        viewIdMap.put(R.id.more_icon, 13);
    }
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView planLoadDateView;
    @NonNull
    public final TextView toNoView;

    /**
     * Bit 0x1 marks a new CarOrder and 0x2 a full refresh. invalidateAll in the constructor
     * replaces the -1 start value.
     */
    public long dirtyFlags = -1L;

    public CarOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 14 slots, one per
        // view this binding refers to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private CarOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with viewIdMap and the layout's tags. The views are passed in
        // the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (MarkerLayout) bindings[2],
                (ImageView) bindings[13], (TextView) bindings[12], (LinearLayout) bindings[11],
                (LinearLayout) bindings[10], (ImageView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the tags the layout used to identify these views, so their tags are free once
        // mapping is done.
        this.markerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // initialize components
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.planLoadDateView = (TextView) bindings[4];
        this.planLoadDateView.setTag(null);
        this.toNoView = (TextView) bindings[5];
        this.toNoView.setTag(null);
        this.shippingPoint.setTag(null);
        this.wharf.setTag(null);
        // Registering this binding on the root view lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first full pass, so the views are written, with nulls if no order is set yet,
        // on the first rebind.
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock keeps a bit that a setter raises
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final CarOrder carOrder = this.mCarOrder;
        String shippingPoint = null;
        List<String> markList = null;
        String wharf = null;
        String title = null;
        String toNo = null;
        String planLoadDateStr = null;
        String countInfo = null;


        // Mask 3 covers both bits. The flags are 0x1 after setCarOrder and 0x2 after
        // invalidateAll, and both 0x1 & 3 and 0x2 & 3 are nonzero, so either case rereads the
        // order.
        if ((dirtyFlags & 3) != 0) {
            // A null order leaves every local value null, and those nulls are then written into
            // the views below.
            if (carOrder != null) {
                shippingPoint = carOrder.getShippingPoint();
                markList = carOrder.getMarkList();
                wharf = carOrder.getWharf();
                title = carOrder.getTitle();
                toNo = carOrder.getToNo();
                planLoadDateStr = carOrder.getPlanLoadDateStr();
                countInfo = carOrder.getCountInfo();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // bindMarkers receives the list as it is, including null.
            MarkerLayout.bindMarkers(this.markerLayout, markList);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.countView, countInfo);
            TextViewBindingAdapter.setText(this.planLoadDateView, planLoadDateStr);
            TextViewBindingAdapter.setText(this.toNoView, toNo);
            TextViewBindingAdapter.setText(this.shippingPoint, shippingPoint);
            TextViewBindingAdapter.setText(this.wharf, wharf);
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
            // Replaces the bits instead of ORing them. 0x2 alone is enough because executeBindings
            // tests mask 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id that setCarOrder passes to notifyPropertyChanged. Any other id returns false
        // to report that it was not handled.
        if (4 == variableId) {
            setCarOrder((CarOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false ;
    }


    @Override
    public void setCarOrder(@Nullable CarOrder carOrder) {
        // Writes the field, then raises bit 0x1 under the lock. notifyPropertyChanged(4) tells
        // property listeners, and requestRebind schedules executeBindings.
        this.mCarOrder = carOrder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
