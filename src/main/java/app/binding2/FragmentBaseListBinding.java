/*
 * Binds the list-screen layout. The public constructor collects the root frame and three id-mapped
 * views into a four-slot array, and the private constructor casts them into the fields of
 * BaseBindingFragment. Slot order differs from parameter order: list is slot 2 but the third
 * argument, and the swipe layout is slot 1 but the last argument. No fields are observed and no
 * variables are bound, so the dirty flag only records whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrilor.library.R;
import com.telrilor.library.widgets.LoadingView;

public class FragmentBaseListBinding extends BaseBindingFragment {

  /**
   * swipe_refresh_layout maps to 1, list to 2 and loading_view to 3; changing a number here needs
   * the matching cast below changed too.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
  }

  public FragmentBaseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentBaseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, cast to FrameLayout and stored as container.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (LoadingView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind; executeBindings later resets it to 0.
    invalidateAll();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll() sets it to 1, and
   * hasPendingBindings() stays true until executeBindings().
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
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
  protected boolean onFieldChange(
      int variableId
     , Object variable
     , int bindingComponentLayoutId
  ) {
      // Always false: with no observed fields, no field change can trigger a rebind.
      return false;
  }

}
