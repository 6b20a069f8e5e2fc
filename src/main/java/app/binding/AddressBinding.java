/*
 * Abstract data-binding holder for an address screen: it keeps final references to an
 * ErrorLoadView, a MagicIndicator and a ViewPager, which a subclass constructor passes in once the
 * layout's views are mapped.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrilor.library.widgets.ErrorLoadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AddressBinding
  extends ViewDataBinding
{
  public final ErrorLoadView errorView;
  public final MagicIndicator magicIndicator;
  public final ViewPager addressPager;
  
  public AddressBinding(Object paramObject, View paramView, int paramInt, ErrorLoadView paramErrorLoadView, MagicIndicator paramMagicIndicator, ViewPager paramViewPager)
  {
    super(paramObject, paramView, paramInt);
    this.errorView = paramErrorLoadView;
    this.magicIndicator = paramMagicIndicator;
    this.addressPager = paramViewPager;
  }
}
