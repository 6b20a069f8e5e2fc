/*
 * Binding for a LinearLayout root that holds a TabLayout and a ViewPager. Three slots are mapped,
 * the two views are passed to TabPagerBinding2, and the root is tagged with this binding and
 * marked dirty. With no variables, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrilor.storedeliverydriver.R;

public class TabLayoutBinding
  extends TabPagerBinding2
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds.put(R.id.tab_layout, 1);
    // Slot 1 takes the tab layout and slot 2 the pager; slot 0 is the root.
    viewIds.put(R.id.view_pager, 2);
  }
  
  public TabLayoutBinding(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, null, viewIds));
  }
  
  private TabLayoutBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0, (TabLayout)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[2]);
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
      // Setting 1 makes hasPendingBindings return true until the next executeBindings.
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
