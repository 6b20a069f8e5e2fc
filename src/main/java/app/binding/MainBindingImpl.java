/*
 * Wires the main screen's views and forwards binding work to one included layout, the
 * target-reached view held as targetReachedBinding. It has no variables of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding,
 * and onFieldChange turns a change report from it into dirty bit 0x1. Bit 0x2 is the rebind-all
 * mark set by invalidateAll, which the constructor calls last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telrilor.storedeliverydriver.R;

public class MainBindingImpl extends MainBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;
    static {
        // Twelve slots in total; the include sits inside view 1 (the app bar), uses tag
        // view_target_reached, lands in slot 2 and inflates R.layout.view_target_reached.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"view_target_reached"}, new int[]{2}, new int[]{R.layout.view_target_reached});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.top_bg, 3);
        idToIndex.put(R.id.message, 4);
        idToIndex.put(R.id.unread_marker, 5);
        idToIndex.put(R.id.announcement_layout, 6);
        idToIndex.put(R.id.announcement, 7);
        idToIndex.put(R.id.tab_layout, 8);
        idToIndex.put(R.id.view_pager, 9);
        idToIndex.put(R.id.change_hands_button_layout, 10);
        idToIndex.put(R.id.change_hands_button, 11);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots: slot 0 the root ConstraintLayout, slot 1 the app bar, slot 2
        // the included binding, and slots 3 to 11 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idToIndex));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is what
        // localFieldId 0 in onFieldChange refers to.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (AppBarLayout) bindings[1]
            , (Button) bindings[11]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[4]
            , (TabLayout) bindings[8]
            , (StatisticsOptionsBinding) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[5]
            , (ViewPager) bindings[9]
            );
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so a rebind the child requests is
        // handled through this binding.
        setContainedBinding(this.targetReachedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the included view together
        // with this one.
        targetReachedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers get true even
        // when this binding's own flags are clear.
        if (targetReachedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Also hands the lifecycle owner to the included binding.
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        targetReachedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetReachedBinding((StatisticsOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetReachedBinding(StatisticsOptionsBinding TargetReachedBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(targetReachedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): targetReachedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
