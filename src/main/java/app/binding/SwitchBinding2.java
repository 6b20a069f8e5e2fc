/*
 * Binding for a layout with a LinearLayout root that holds a SwitchView. It maps two slots, passes
 * the SwitchView to SwitchBinding, tags the root with this binding and marks it dirty. No
 * variables are bound, so a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.telrilor.storedeliverydriver.R;

public class SwitchBinding2
  extends SwitchBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // Slot 1 is the SwitchView, looked up by id; slot 0 is the root.
    viewIds.put(R.id.switch_view, 1);
  }
  
  public SwitchBinding2(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 2, null, viewIds));
  }
  
  private SwitchBinding2(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0, (SwitchView)paramArrayOfObject[1]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and its value is ignored.
    return true;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
