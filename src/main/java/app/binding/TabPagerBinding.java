/*
 * Abstract binding with no variables that exposes a TabLayout and a ViewPager. The constructor
 * passes bindingComponent and localFieldCount to ViewDataBinding and stores the two views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final FrameLayout frameLayout, @Nullable final TabLayout tabLayout, @Nullable final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
