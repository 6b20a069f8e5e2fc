/*
 * Binds a RouteLine and a selected flag to a row: the name goes into a TextView, and the flag
 * shows or hides a status icon. setRouteLine (id 4) raises bit 0x1, setSelected (id 3) raises 0x2
 * and invalidateAll raises 0x4. executeBindings writes only the views whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.telrilor.storedeliverydriver.models.RouteLine;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RouteLineBinding2
  extends RouteLineBinding
{
  public long dirtyFlags = -1L;
  public final TextView routeNameView;
  public final ImageView statusIcon;
  
  public RouteLineBinding2(DataBindingComponent paramComponent, View paramView)
  {
    // Three slots (root, name and icon) are found by mapBindings without a view-id table.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, null, null));
  }
  
  private RouteLineBinding2(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.routeNameView = (TextView)paramArrayOfObject[1];
    this.routeNameView.setTag(null);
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
    RouteLine localRouteLine = this.mRouteLine;
    Boolean localBoolean = this.mSelected;
    // Mask 0x5 means the route line changed or a full refresh is due; a null route line leaves the
    // name null.
    if (((l1 & 0x5) != 0L) && (localRouteLine != null)) {
      str = localRouteLine.getName();
    }
    // 0 is View.VISIBLE, which the icon keeps while the flag is true.
    int i = 0;
    // Mask 0x6 means the selected flag changed or a full refresh is due. For example,
    // setSelected(null) gives flags 0x2: safeUnbox turns null into false, i becomes 8 (View.GONE),
    // and the name is left untouched because 0x2 & 0x5 is 0.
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
      TextViewBindingAdapter.setText(this.routeNameView, str);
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
  public void setSelected(Boolean paramBoolean)
  {
    this.mSelected = paramBoolean;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    // 3 and 4 are the ids that setVariable matches for the selected flag and the route line.
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public void setRouteLine(RouteLine paramRouteLine)
  {
    this.mRouteLine = paramRouteLine;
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
      setSelected((Boolean) variable);
    }
    else if (4 == variableId) {
      setRouteLine((RouteLine) variable);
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
