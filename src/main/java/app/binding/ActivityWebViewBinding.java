/*
 * Holds the web view layout's two views, which mapBindings collects in one tree walk into a
 * two-slot array. The dirty flag is the only state: the constructor sets it through invalidateAll,
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.telrilor.library.widgets.WebViewRefreshLayout;
import com.telrilor.storedeliverydriver.R;

/**
 * Binding for activity_web_view: a refresh layout as root and a web view; it has no variables, so
 * rebinding only clears the dirty flag.
 */
public class ActivityWebViewBinding extends AbstractWebViewBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1;
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityWebViewBinding(androidx.databinding.DataBindingComponent i, View root) {
        // Two slots: index 0 is the root, index 1 the view mapped in viewIds.
        this(i, root, mapBindings(i, root, 2, null, viewIds));
    }

    private ActivityWebViewBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; slot 0 is cast to the
        // refresh layout that serves as root.
        super(i, root, 0 
                , (WebViewRefreshLayout) bindings[0] 
                , (WebView) bindings[1] 
                );
        // Clearing the tag set at inflation marks the root as already bound.
        this.refreshLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules a first rebind.
        invalidateAll();
    }

    static {
        // Maps a view id to slot 1 of the bindings array.
        viewIds.put(R.id.web_view, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Setting 0 under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a change made on another thread is seen.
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
        // The flag is set before the rebind is requested, so the scheduled pass finds work
        // pending.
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
