/*
 * Abstract binding holder for a transport area row: it keeps the bound TransportArea in mArea and
 * a Boolean in mFlag, each stored by a subclass setter and read back through its getter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.TransportArea;

public abstract class TransportAreaBinding
  extends ViewDataBinding
{
  public TransportArea mArea;
  public Boolean mFlag;
  
  public TransportAreaBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setArea(TransportArea paramTransportArea);

  public TransportArea getArea() {
    return mArea;
  }
  
  public abstract void setFlag(Boolean paramBoolean);

  public Boolean getFlag() {
    return mFlag;
  }
}
