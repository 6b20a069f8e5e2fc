/*
 * Concrete binding for the address pager layout, with no bound variables. The constructor maps the
 * view tree into four slots, hands the indicator, pager and error view to AddressBinding, tags the
 * root view with this binding and marks it dirty. A rebind only clears the dirty flag, because
 * there is nothing to write into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrilor.library.widgets.ErrorLoadView;
import com.telrilor.storedeliverydriver.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AddressPagerBinding
  extends AddressBinding
{
  /**
   * Maps layout view ids to slot indexes in the array that mapBindings fills; slot 0 is kept for
   * the root layout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds.put(R.id.mic_address, 1);
    viewIds.put(R.id.vp_address, 2);
    viewIds.put(R.id.error_view, 3);
  }
  
  public AddressPagerBinding(DataBindingComponent paramComponent, View paramView)
  {
    // 4 is the slot count: the root plus the three ids registered above.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 4, null, viewIds));
  }
  
  private AddressPagerBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are passed out of order to match viewIds: 3 is the error view, 1 the indicator and 2
    // the pager.
    super(paramComponent, paramView, 0, (ErrorLoadView)paramArrayOfObject[3], (MagicIndicator)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[2]);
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
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is accepted and the value is ignored.
    return true;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
