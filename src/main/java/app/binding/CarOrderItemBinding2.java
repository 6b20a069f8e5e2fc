/*
 * Binds a CarOrder to a list row that shows a formatted sender line and a to-number. setOrder, or
 * setVariable with id 2, stores the order and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then rewrites both TextViews when
 * either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.CarOrder;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarOrderItemBinding2
  extends CarOrderBinding3
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final TextView senderView;
  public final TextView toNoView;
  
  static
  {
    // Only the list layout has an id entry, in slot 3; the two TextViews in slots 1 and 2 are
    // located by mapBindings without one.
    viewIds.put(R.id.list_layout, 3);
  }
  
  public CarOrderItemBinding2(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 4, null, viewIds));
  }
  
  private CarOrderItemBinding2(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 3, the list layout, goes to the base constructor; slot 0 is the root LinearLayout.
    super(paramComponent, paramView, 0, (FrameLayout)paramArrayOfObject[3]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.senderView = (TextView)paramArrayOfObject[1];
    this.senderView.setTag(null);
    this.toNoView = (TextView)paramArrayOfObject[2];
    this.toNoView.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and then zeroing the flags under the lock means a change made while the views are
      // being written raises new flags for the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CarOrder localCarOrder = this.mOrder;
    String localObject2 = null;
    String localObject1 = null;
    // Mask 0x3 covers both the order bit and the invalidateAll bit. For example, after setOrder
    // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts refresh.
    if ((l & 0x3) != 0L)
    {
      if (localCarOrder != null)
      {
        localObject2 = localCarOrder.getToNo();
        localObject1 = localCarOrder.getSender2();
      }
      // The sender title is formatted even when the order is null; in that case a null sender is
      // passed as the format argument.
      localObject1 = this.senderView.getResources().getString(R.string.sender_info_title, localObject1);
    }
    if ((l & 0x3) != 0L)
    {
      TextViewBindingAdapter.setText(this.senderView, localObject1);
      TextViewBindingAdapter.setText(this.toNoView, localObject2);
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public void setOrder(CarOrder paramCarOrder)
  {
    this.mOrder = paramCarOrder;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    // 2 is the same variable id that setVariable matches.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setOrder((CarOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
