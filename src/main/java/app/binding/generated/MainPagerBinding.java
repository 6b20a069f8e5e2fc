/*
 * Base class that holds a bottom navigation bar and a ViewPager2 for a tabbed screen. The
 * constructor stores both views as passed by a subclass, with the navigation bar first.
 */
package app.binding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainPagerBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;


    public MainPagerBinding(Object dataBindingComponent, View root, int localFieldCount
        , BottomNavigationView bottomNavigation
        , ViewPager2 viewPager
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

}
