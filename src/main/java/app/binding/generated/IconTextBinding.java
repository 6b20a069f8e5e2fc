/*
 * Binds an icon with title, subtitle and value texts inside a ConstraintLayout root. mapBindings
 * fills five slots from viewIds. The constructor passes slots 4, 1, 2 and 3 to IconTextsBinding as
 * title, icon, subtitle and value. It then clears the root's plain tag, stores itself on the root
 * and invalidates. With no variables or observed fields, the dirty flag is the binding's only
 * state.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shockwave.pdfium.R;

public class IconTextBinding extends IconTextsBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public IconTextBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 5, null, viewIds));
    }

    private IconTextBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // The title comes from slot 4, because IconTextsBinding takes the title as its first view
        // parameter.
        super(i, root, 0 
                , (TextView) bindings[4] 
                , (ImageView) bindings[1] 
                , (TextView) bindings[2] 
                , (TextView) bindings[3] 
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding id is fully qualified because the imported R class supplies only the
        // icon id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slots 1 and 2 use the same ids as in IconLayoutBinding's table, so both layouts place
        // those views in the same slots.
        viewIds.put(R.id.icon, 1);
        viewIds.put(2131296715, 2);
        viewIds.put(2131297009, 3);
        viewIds.put(2131296314, 4);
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
