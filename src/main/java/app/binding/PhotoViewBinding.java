/*
 * Binding for a layout with a RelativeLayout root that holds a PhotoView. The constructor maps two
 * slots, passes the PhotoView to PhotoBinding, tags the root with this binding and marks it dirty.
 * No variables are bound, so executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

import lee.vioson.photoview.photoview.PhotoView;

public class PhotoViewBinding
  extends PhotoBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // The PhotoView is found by id and placed in slot 1; slot 0 is the root.
    viewIds.put(R.id.photoView, 1);
  }
  
  public PhotoViewBinding(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 2, null, viewIds));
  }
  
  private PhotoViewBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0, (PhotoView)paramArrayOfObject[1]);
    ((RelativeLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 1 is the only dirty bit, and hasPendingBindings stays true until the next executeBindings
      // sets the flags back to zero.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
