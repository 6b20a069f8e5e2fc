/*
 * Base binding for the main screen layout. It keeps an app bar, a tab layout, a view pager, an
 * announcement text, a change-hands button and its layout, a message icon with an unread marker,
 * and a nested StatisticsOptionsBinding for an included layout. It declares no bound variables;
 * the constructor only stores the views a subclass passes in as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
  public final TextView announcementText;

  public final AppBarLayout appBar;

  public final Button changeHandsButton;

  public final RelativeLayout changeHandsButtonLayout;

  public final ImageView message;

  public final TabLayout tabLayout;

  /**
   * Binding of an included layout; the subclass registers it as a contained binding, so its
   * invalidation and pending state follow this one.
   */
  public final StatisticsOptionsBinding targetReachedBinding;

  public final View unreadMarker;

  public final ViewPager viewPager;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        TextView announcementText, LinearLayout announcementLayout,
                        AppBarLayout appBar, Button changeHandsButton,
                        RelativeLayout changeHandsButtonLayout, ImageView message,
                        TabLayout tabLayout, StatisticsOptionsBinding targetReachedBinding,
                        ImageView topBg, View unreadMarker, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.appBar = appBar;
    this.changeHandsButton = changeHandsButton;
    this.changeHandsButtonLayout = changeHandsButtonLayout;
    this.message = message;
    this.tabLayout = tabLayout;
    this.targetReachedBinding = targetReachedBinding;
    this.unreadMarker = unreadMarker;
    this.viewPager = viewPager;
  }
}
