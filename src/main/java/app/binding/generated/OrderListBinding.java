/*
 * Binds a layout that includes eleven copies of one item layout inside a LinearLayout, plus a
 * scroll view and a refresher that go to TabPagerBinding2. mapBindings fills fifteen slots: 0 and
 * 1 are LinearLayouts, 2 to 12 are the included item bindings, 13 is the scroll view and 14 is the
 * refresher. Each item binding is registered as contained. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's own state first, then visit the
 * eleven items in slot order, 2 through 12.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.binding.AbstractCarOrderBinding;
import app.binding.TabPagerBinding2;

import com.telrilor.library.widgets.LyfHomeRefresherImpl;
import com.telrilor.library.widgets.LyfHomeScrollView;
import com.lljjcoder.style.citypickerview.R;

public class OrderListBinding extends TabPagerBinding2 {
    /**
     * Describes which layouts are included and where; its size of 15 matches the slot count passed
     * to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are slots: R.id.scrollView goes to slot 13 and the other id to
     * slot 14.
     */
    public static final SparseIntArray viewIds;
    /**
     * Field numbering does not follow slot order. orderItem1 comes from slot 11 and orderItem10
     * from slot 12, while orderItem0 and orderItem2 through orderItem9 come from slots 2 to 10.
     */
    public final AbstractCarOrderBinding orderItem0;
    public final AbstractCarOrderBinding orderItem1;
    public final AbstractCarOrderBinding orderItem10;
    public final AbstractCarOrderBinding orderItem2;
    public final AbstractCarOrderBinding orderItem3;
    public final AbstractCarOrderBinding orderItem4;
    public final AbstractCarOrderBinding orderItem5;
    public final AbstractCarOrderBinding orderItem6;
    public final AbstractCarOrderBinding orderItem7;
    public final AbstractCarOrderBinding orderItem8;
    public final AbstractCarOrderBinding orderItem9;
    public long dirtyFlags = -1L;

    static {
        // The three arrays passed to setIncludes line up by position: the layout name, the slot
        // that receives each included binding, and the layout resource id. That id is the same for
        // all eleven entries.
        includedLayouts = new IncludedLayouts(15);
        // The container at index 1 hosts eleven included item_completion_order layouts.
        includedLayouts.setIncludes(1, new String[]{"item_completion_order",
                "item_completion_order", "item_completion_order", "item_completion_order",
                "item_completion_order", "item_completion_order", "item_completion_order",
                "item_completion_order", "item_completion_order", "item_completion_order",
                "item_completion_order"},
            new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[]{2131492970, 2131492970,
                2131492970, 2131492970,
                2131492970, 2131492970,
                2131492970, 2131492970,
                2131492970, 2131492970,
                2131492970});
        viewIds = new SparseIntArray();
        // R here is the imported library class, which is why the data-binding tag in the
        // constructor names androidx.databinding.library.R in full.
        viewIds.put(R.id.scrollView, 13);
        viewIds.put(2131296812, 14);
    }

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, mapBindings(bindingComponent,root, 15, includedLayouts, viewIds));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 goes to the superclass as the refresher and slot 13 as the scroll view, so each
        // view must be of the type it is cast to.
        super(bindingComponent,root, 0
          , (LyfHomeRefresherImpl) bindings[14]
          , (LyfHomeScrollView) bindings[13]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.orderItem0 = (AbstractCarOrderBinding) bindings[2];
        // setContainedBinding makes this binding the item's container, so a rebind the item
        // requests is forwarded here and carried out from this binding's executeBindings.
        setContainedBinding(this.orderItem0);
        this.orderItem1 = (AbstractCarOrderBinding) bindings[11];
        setContainedBinding(this.orderItem1);
        this.orderItem10 = (AbstractCarOrderBinding) bindings[12];
        setContainedBinding(this.orderItem10);
        this.orderItem2 = (AbstractCarOrderBinding) bindings[3];
        setContainedBinding(this.orderItem2);
        this.orderItem3 = (AbstractCarOrderBinding) bindings[4];
        setContainedBinding(this.orderItem3);
        this.orderItem4 = (AbstractCarOrderBinding) bindings[5];
        setContainedBinding(this.orderItem4);
        this.orderItem5 = (AbstractCarOrderBinding) bindings[6];
        setContainedBinding(this.orderItem5);
        this.orderItem6 = (AbstractCarOrderBinding) bindings[7];
        setContainedBinding(this.orderItem6);
        this.orderItem7 = (AbstractCarOrderBinding) bindings[8];
        setContainedBinding(this.orderItem7);
        this.orderItem8 = (AbstractCarOrderBinding) bindings[9];
        setContainedBinding(this.orderItem8);
        this.orderItem9 = (AbstractCarOrderBinding) bindings[10];
        setContainedBinding(this.orderItem9);
        // The full name is needed because the R imported above belongs to another library.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after all eleven fields are assigned, because invalidateAll dereferences each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets its own flag first, then invalidates every item, then issues one requestRebind.
            // Each item's own rebind request is forwarded here once it is contained.
            dirtyFlags = 1L;
        }
        orderItem0.invalidateAll();
        orderItem2.invalidateAll();
        orderItem3.invalidateAll();
        orderItem4.invalidateAll();
        orderItem5.invalidateAll();
        orderItem6.invalidateAll();
        orderItem7.invalidateAll();
        orderItem8.invalidateAll();
        orderItem9.invalidateAll();
        orderItem1.invalidateAll();
        orderItem10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock. The items are polled after the lock is released,
        // and the first pending item ends the search, in slot order 2 through 12.
        if (orderItem0.hasPendingBindings()) {
            return true;
        }
        if (orderItem2.hasPendingBindings()) {
            return true;
        }
        if (orderItem3.hasPendingBindings()) {
            return true;
        }
        if (orderItem4.hasPendingBindings()) {
            return true;
        }
        if (orderItem5.hasPendingBindings()) {
            return true;
        }
        if (orderItem6.hasPendingBindings()) {
            return true;
        }
        if (orderItem7.hasPendingBindings()) {
            return true;
        }
        if (orderItem8.hasPendingBindings()) {
            return true;
        }
        if (orderItem9.hasPendingBindings()) {
            return true;
        }
        if (orderItem1.hasPendingBindings()) {
            return true;
        }
        if (orderItem10.hasPendingBindings()) {
            return true;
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
        // Its own flag is cleared first. executeBindingsOn then runs each item's pending bindings,
        // and an item with nothing pending does no work there.
        executeBindingsOn(orderItem0);
        executeBindingsOn(orderItem2);
        executeBindingsOn(orderItem3);
        executeBindingsOn(orderItem4);
        executeBindingsOn(orderItem5);
        executeBindingsOn(orderItem6);
        executeBindingsOn(orderItem7);
        executeBindingsOn(orderItem8);
        executeBindingsOn(orderItem9);
        executeBindingsOn(orderItem1);
        executeBindingsOn(orderItem10);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner, null included, goes to this binding first through super, then to each item in
        // slot order.
        this.orderItem0.setLifecycleOwner(owner);
        this.orderItem2.setLifecycleOwner(owner);
        this.orderItem3.setLifecycleOwner(owner);
        this.orderItem4.setLifecycleOwner(owner);
        this.orderItem5.setLifecycleOwner(owner);
        this.orderItem6.setLifecycleOwner(owner);
        this.orderItem7.setLifecycleOwner(owner);
        this.orderItem8.setLifecycleOwner(owner);
        this.orderItem9.setLifecycleOwner(owner);
        this.orderItem1.setLifecycleOwner(owner);
        this.orderItem10.setLifecycleOwner(owner);
    }

}
