/*
 * Binds a home screen made of a ViewPager2 and a BottomNavigationView inside a root
 * ConstraintLayout. mapBindings fills three slots, with the pager in slot 1 and the navigation bar
 * in slot 2. The constructor hands both to MainPagerBinding, clears the root's plain tag,
 * registers the binding on the root and invalidates. No variables are bound, so rebinding only
 * clears the dirty flag.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeTabsBinding extends MainPagerBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public HomeTabsBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 3, null, viewIds));
    }

    private HomeTabsBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // MainPagerBinding expects the navigation bar first and the pager second, which is the
        // reverse of their slot order.
        super(i, root, 0 
                , (BottomNavigationView) bindings[2] 
                , (ViewPager2) bindings[1] 
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // These slot numbers must match the casts in the constructor.
        viewIds.put(2131297025, 1);
        viewIds.put(2131296718, 2);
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
