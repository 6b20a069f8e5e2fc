/*
 * Binds a search screen with a LinearLayout root. mapBindings fills five slots. The constructor
 * passes slot 4 as the keyword label, slot 3 as the list, slot 1 as the search view and slot 2 as
 * the tips text to SearchBinding. It then clears the root's plain tag, stores itself on the root
 * and invalidates. No variables or fields are observed, so rebinding only clears the dirty flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.telrilor.library.widgets.LyfSearchView;

public class SearchLayoutBinding extends SearchBinding  {

    /**
     * Keys are view ids and values are slots; the constructor's casts rely on these numbers.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public SearchLayoutBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 5, null, viewIds));
    }

    private SearchLayoutBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        super(i, root, 0 
                , (TextView) bindings[4] 
                , (RecyclerView) bindings[3] 
                , (LyfSearchView) bindings[1] 
                , (TextView) bindings[2] 
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests the first rebind.
        invalidateAll();
    }

    static {
        viewIds.put(2131296843, 1);
        viewIds.put(2131296976, 2);
        viewIds.put(2131296624, 3);
        viewIds.put(2131296612, 4);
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

    /**
     * Every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

}
