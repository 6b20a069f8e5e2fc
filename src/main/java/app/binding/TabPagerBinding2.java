/*
 * Abstract binding base with two constructors, one taking a TabLayout and a ViewPager and one
 * taking a refresher and a scroll view. Both pass only the tag object, root view and field count
 * to ViewDataBinding and keep no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrilor.library.widgets.LyfHomeRefresherImpl;
import com.telrilor.library.widgets.LyfHomeScrollView;

public abstract class TabPagerBinding2
  extends ViewDataBinding
{
  public TabPagerBinding2(Object paramObject, View paramView, int paramInt, TabLayout paramTabLayout, ViewPager paramViewPager)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public TabPagerBinding2(Object paramObject, View paramView, int paramInt, LyfHomeRefresherImpl paramLyfHomeRefresherImpl, LyfHomeScrollView paramLyfHomeScrollView)
  {
    super(paramObject, paramView, paramInt);
  }
}
