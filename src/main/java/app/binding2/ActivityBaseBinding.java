/*
 * Binds a layout made of a title bar, a relative container, a loading view and a constraint root
 * into typed fields. The public constructor has ViewDataBinding.mapBindings gather the views into
 * a four-slot array using sViewsWithIds. The private constructor then casts each slot into the
 * fields of TitleLoadingBinding. No variables are bound, so the dirty flag only records whether
 * one rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrilor.library.R;
import com.telrilor.library.widgets.CommonTitle;
import com.telrilor.library.widgets.LoadingView;

public class ActivityBaseBinding extends TitleLoadingBinding {

  /**
   * Maps each child view id to its slot in the bindings array, e.g. root_container goes to slot 2
   * and becomes rootContainer; these numbers must match the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.root_container, 2);
    sViewsWithIds.put(R.id.loadingView, 3);
  }

  public ActivityBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: slot 0 for the root plus three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonTitle) bindings[1]
        , (LoadingView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag of the slot-0 view before this binding is stored on the root under the
    // dataBinding key.
    this.constraintContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  /**
   * Starts with every bit set; the invalidateAll() call in the constructor then narrows it to 1,
   * so hasPendingBindings() reports pending work until executeBindings() runs.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * There are no views to update, so running the bindings only resets the flag to 0.
   */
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
      // The flag is written under the same lock that hasPendingBindings and executeBindings use.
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
      return false;
  }

}
