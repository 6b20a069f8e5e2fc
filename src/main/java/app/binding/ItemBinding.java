/*
 * Binding for a layout whose root is itself an ItemView. mapBindings fills a one-slot array, slot
 * 0 becomes itemView, and the root is tagged with this binding. There are no variables, so a
 * rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.telrilor.storedeliverydriver.widgets.ItemView;

public class ItemBinding
  extends ItemViewBinding
{
  public long dirtyFlags = -1L;
  
  public ItemBinding(DataBindingComponent paramComponent, View paramView)
  {
    // The one-slot array is indexed directly because the root is the only mapped view.
    super(paramComponent, paramView, 0, (ItemView)ViewDataBinding.mapBindings(paramComponent, paramView, 1, null, null)[0]);
    this.itemView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and its value is ignored.
    return true;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
