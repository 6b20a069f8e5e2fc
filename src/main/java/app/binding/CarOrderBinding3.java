/*
 * Abstract binding holder for a car order row that keeps the bound CarOrder in mOrder; subclasses
 * implement setOrder to store it and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.CarOrder;

public abstract class CarOrderBinding3
  extends ViewDataBinding
{
  public CarOrder mOrder;
  
  public CarOrderBinding3(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setOrder(CarOrder paramCarOrder);

  public CarOrder getOrder() {
    return mOrder;
  }
}
