/*
 * Abstract binding holder that keeps a final reference to a single ItemView, which a subclass
 * constructor passes in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.widgets.ItemView;

public abstract class ItemViewBinding
  extends ViewDataBinding
{
  public final ItemView itemView;
  
  public ItemViewBinding(Object paramObject, View paramView, int paramInt, ItemView paramItemView)
  {
    super(paramObject, paramView, paramInt);
    this.itemView = paramItemView;
  }
}
