/*
 * Concrete binding for the map layout. It maps three views, the root RelativeLayout in slot 0 and
 * the map view and navigation button found by id in slots 1 and 2, and hands the last two to
 * MapBinding. With no variables, the dirty flag only tracks the initial invalidateAll, and
 * executeBindings clears it so hasPendingBindings turns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.telrilor.storedeliverydriver.R;

public class MapBindingImpl extends MapBinding  {

    public static final SparseIntArray idToIndex;
    static {
                idToIndex = new SparseIntArray();
            idToIndex.put(R.id.map_view, 1);
            idToIndex.put(R.id.navigation_btn, 2);
                }

    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToIndex));
    }
    private MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a pass, so the binding starts out pending until
        // executeBindings runs.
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
