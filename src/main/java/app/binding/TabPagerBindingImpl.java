/*
 * Tab-and-pager binding that finds its views by id, registers itself on the root view and keeps
 * only the pending-binding flag, because there are no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrilor.storedeliverydriver.R;

public class TabPagerBindingImpl extends TabPagerBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers decide the casts below: frame_layout is 1, view_pager is 2 and
        // tab_layout is 3. Slot 0 is the root LinearLayout, taken from its layout tag.
        viewIdMap.put(R.id.frame_layout, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.tab_layout, 3);
    }

    public long dirtyFlags = -1L;

    public TabPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the frame, the tab layout and the pager, so the slots are
        // passed as 1, 3, 2 instead of in numeric order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables, a rebind only clears the flag that invalidateAll set.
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
