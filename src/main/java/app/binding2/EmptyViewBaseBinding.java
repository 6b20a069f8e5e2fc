/*
 * Binds an empty-state layout, an image and a notice text under a RelativeLayout root, using the
 * same mapBindings flow as the other bindings. A three-slot array filled from sViewsWithIds is
 * handed to EmptyViewBinding, which takes the two views but keeps neither. The dirty flag records
 * a single pending rebind, and no variables are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.library.R;

public class EmptyViewBaseBinding extends EmptyViewBinding {

  /**
   * img_empty goes to slot 1 and tv_empty_noti to slot 2, matching the casts in the private
   * constructor; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_empty, 1);
    sViewsWithIds.put(R.id.tv_empty_noti, 2);
  }

  public EmptyViewBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmptyViewBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, so the root view can be used to
    // find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Starts with every bit set; invalidateAll() in the constructor sets it to 1 until
   * executeBindings() clears it.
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
    // Returns true for any id even though no variable is stored.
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
