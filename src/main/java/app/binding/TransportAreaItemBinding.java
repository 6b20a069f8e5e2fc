/*
 * Binds a TransportArea and a Boolean flag to a row: the area's name goes into a TextView, and the
 * flag shows or hides a status icon. setArea (id 4) raises bit 0x1, setFlag (id 3) raises 0x2 and
 * invalidateAll raises 0x4. executeBindings writes only the views whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.telrilor.storedeliverydriver.models.TransportArea;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransportAreaItemBinding
  extends TransportAreaBinding
{
  public long dirtyFlags = -1L;
  public final TextView nameView;
  public final ImageView statusIcon;
  
  public TransportAreaItemBinding(DataBindingComponent paramComponent, View paramView)
  {
    // Three slots (root, name and icon) are found by mapBindings without a view-id table.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, null, null));
  }
  
  private TransportAreaItemBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.nameView = (TextView)paramArrayOfObject[1];
    this.nameView.setTag(null);
    this.statusIcon = (ImageView)paramArrayOfObject[2];
    this.statusIcon.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String str = null;
    TransportArea localTransportArea = this.mArea;
    Boolean localBoolean = this.mFlag;
    // Mask 0x5 means the area changed or a full refresh is due; a null area leaves the name null.
    if (((l1 & 0x5) != 0L) && (localTransportArea != null)) {
      str = localTransportArea.getName();
    }
    // 0 is View.VISIBLE, which the icon keeps while the flag is true.
    int i = 0;
    // Mask 0x6 means the flag changed or a full refresh is due. For example, setFlag(null) gives
    // flags 0x2: safeUnbox turns null into false, i becomes 8 (View.GONE), and the name is left
    // untouched because 0x2 & 0x5 is 0.
    long l2 = l1 & 0x6;
    if (l2 != 0L)
    {
      boolean bool = ViewDataBinding.safeUnbox(localBoolean);
      if (l2 != 0L) {
        l1 |= bool ? 16L : 8L;
      }
      if (!bool) {
        i = 8;
      }
    }
    if ((l1 & 0x5) != 0L) {
      TextViewBindingAdapter.setText(this.nameView, str);
    }
    if ((l1 & 0x6) != 0L) {
      this.statusIcon.setVisibility(i);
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public void setFlag(Boolean paramBoolean)
  {
    this.mFlag = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    // 3 and 4 are the ids that setVariable matches for the flag and the area.
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public void setArea(TransportArea paramTransportArea)
  {
    this.mArea = paramTransportArea;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setFlag((Boolean) variable);
    }
    else if (4 == variableId) {
      setArea((TransportArea) variable);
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
