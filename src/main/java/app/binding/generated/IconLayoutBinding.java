/*
 * Binds a row with a left icon, a title and a right icon inside a ConstraintLayout that is also
 * exposed as rootLayout. The constructor maps four slots and passes them to ImageTextBinding. It
 * then clears the root's plain tag through the rootLayout field and marks itself dirty. No
 * variables or fields are bound, so executeBindings only clears the flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shockwave.pdfium.R;

public class IconLayoutBinding extends ImageTextBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public IconLayoutBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 4, null, viewIds));
    }

    private IconLayoutBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // Slot 3 is the left icon, slot 1 the right icon and slot 0 the root layout, so the icon
        // fields do not follow slot order.
        super(i, root, 0 
                , (ImageView) bindings[3] 
                , (ImageView) bindings[1] 
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2] 
                );
        this.rootLayout.setTag(null);
        // The dataBinding id is fully qualified because the imported R class is a different one,
        // used here only for the icon id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot 1 uses a named id from the imported R class; the other two slots use literal ids.
        viewIds.put(R.id.icon, 1);
        viewIds.put(2131296715, 2);
        viewIds.put(2131296314, 3);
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
