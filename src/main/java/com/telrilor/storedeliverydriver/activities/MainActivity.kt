/*
 * Hosts the two-tab main screen: a ViewPager fed by MainPagerAdapter holds a home page at position
 * 0 and a mine page at position 1, and a TabLayout with two custom tab views mirrors it. Page
 * swipes select the matching tab and tab clicks set the pager page, which keeps the two in sync
 * both ways. Login state is checked in a lifecycleScope coroutine at creation and again on each
 * resume.
 */
package com.telrilor.storedeliverydriver.activities

import app.ui.launch.MainLoginStateChecker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import login.LoginRedirector
import app.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.telrilor.library.utils.StatusBarUtilKt
import com.telrilor.storedeliverydriver.R
import app.binding.TabPagerBinding
import kotlinx.coroutines.launch
import app.navigation.LoginNavigator
import app.delivery.ui.HomeFragment
import app.delivery.ui.MineFragment
import app.delivery.viewmodel.PlaceholderViewModel

/**
 * des ：应用主页
 */
class MainActivity : BaseActivity<PlaceholderViewModel, TabPagerBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_main
    override fun getViewModelLazy(): Lazy<PlaceholderViewModel> = viewModels()

    /**
     * The custom getter builds a new LoginNavigator for this activity on every read instead of
     * storing one.
     */
    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem only
     * for a page that has no fragment yet.
     */
    class MainPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 yields MineFragment; with getCount returning 2, only
            // position 1 reaches that branch.
            return if (position == 0) HomeFragment() else MineFragment()
        }
    }

    private fun createTabView(@StringRes text: Int, @DrawableRes drawable: Int): View {
        // Inflated with a null parent; the view is attached later, when it is assigned as a tab's
        // customView.
        val view = LayoutInflater.from(this).inflate(R.layout.view_main_tab, null)
        val tabTextView = view.findViewById<TextView>(R.id.textview)
        tabTextView.setText(text)

        val icon = view.findViewById<ImageView>(R.id.imageview)
        icon.setImageResource(drawable)

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtilKt.setTransparentForImageViewInFragment(this, null)
        hideCommonTitle()
        // Running in lifecycleScope means the check is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch { MainLoginStateChecker(this@MainActivity).check() }
        val adapter = MainPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab also triggers onTabSelected below, which writes the same
                // position back to the pager.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        // Tabs are added in the adapter's page order, so a tab's index equals its page position,
        // which both listeners rely on.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            customView = createTabView(R.string.home, R.drawable.select_home_tab)
        })

        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            customView = createTabView(R.string.mine, R.drawable.select_mine_tab)
        })

        val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }

        // Registered after both tabs exist, so the automatic selection of the first added tab does
        // not reach this listener.
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so a fresh start launches two checks; each later resume,
        // such as returning from another screen, launches one.
        lifecycleScope.launch { MainLoginStateChecker(this@MainActivity).check() }
    }
}
