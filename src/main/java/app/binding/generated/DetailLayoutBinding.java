/*
 * Concrete binding for the detail layout. It maps sixteen slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 15 are found through the viewIds table. The typed views are
 * passed to DetailBinding. The layout binds no variables and observes no fields, so invalidateAll
 * only sets a flag and schedules a rebind, and executeBindings only clears that flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.library.R;

public class DetailLayoutBinding extends DetailBinding  {

    /**
     * Each key is a view id and each value the slot that view fills. The constructor's casts
     * depend on these slot numbers, so changing one requires moving the matching cast.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public DetailLayoutBinding(androidx.databinding.DataBindingComponent i, View root) {
        // Sixteen slots cover index 0 plus the fifteen id-mapped views.
        this(i, root, mapBindings(i, root, 16, null, viewIds));
    }

    private DetailLayoutBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // Argument order decides the fields. Slot 3 becomes the icon, slots 10 and 11 the top and
        // bottom dividers, and slots 5, 6 and 7 the three step labels.
        super(i, root, 0 
                , (ConstraintLayout) bindings[2] 
                , (ImageView) bindings[3] 
                , (View) bindings[10] 
                , (View) bindings[11] 
                , (Guideline) bindings[1] 
                , (Guideline) bindings[8] 
                , (Guideline) bindings[9] 
                , (FrameLayout) bindings[15] 
                , (TextView) bindings[5] 
                , (TextView) bindings[6] 
                , (TextView) bindings[7]
                , (TextView) bindings[4] 
                , (TextView) bindings[12] 
                , (TextView) bindings[13] 
                , (TextView) bindings[14] 
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed dataBinding tag is separate from the plain tag cleared on the line above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(2131296555, 1);
        viewIds.put(2131296350, 2);
        viewIds.put(2131296364, 3);
        viewIds.put(2131296955, 4);
        viewIds.put(2131296908, 5);
        viewIds.put(2131296910, 6);
        viewIds.put(2131296912, 7);
        viewIds.put(2131296774, 8);
        viewIds.put(2131296775, 9);
        viewIds.put(2131296495, 10);
        viewIds.put(2131296496, 11);
        viewIds.put(2131296957, 12);
        viewIds.put(2131296958, 13);
        viewIds.put(2131296959, 14);
        viewIds.put(2131296813, 15);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no individual fields are tracked.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

}
