/*
 * Builds the driver's home screen: a four-page pager of order lists under a collapsing app bar,
 * plus an announcement, an unread marker, per-tab counts and achievement rates fed by
 * HomeViewModel. onViewCreated wires things in order: it registers for EventBus, installs the
 * pager adapter and custom tab views, hooks the page and app-bar listeners, then attaches
 * HomeObserver instances before starting the first loads. Later EventBus events trigger targeted
 * reloads. The adapter keeps the page fragments in fields and in tabListeners, and the transfer
 * page reports its selection back into selectedNotes, which drives the transfer button.
 */
package app.delivery.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.binding.MainBinding
import app.delivery.viewmodel.HomeViewModel
import app.event.BaseEvent
import app.event.EventType
import app.ui.fragment.BaseBindingFragment
import ui.helper.setViewClickListener as setClickAction
import ui.helper.setVisible
import com.google.android.material.appbar.AppBarLayout
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.MessageListActivity
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.widgets.AppBarStateChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseBindingFragment<HomeViewModel, MainBinding>() {

    /**
     * Page fragments are set by getItem when first created, or by instantiateItem when the pager
     * reuses one the FragmentManager already holds.
     */
    private var newOrderFragment: NewOrderListFragment? = null
    private var executingFragment: CarOrderListFragment? = null
    private var completedFragment: CompletionOrderFragment? = null
    private var transferFragment: ChangeHandsFragment? = null
    /**
     * Pages told when the app bar expands or collapses; instantiateItem checks membership so that
     * each page is added only once.
     */
    private val tabListeners: MutableList<TabScrollListener> = ArrayList()
    /**
     * Copy of the transfer page's current selection; its size decides whether the transfer button
     * shows and sets the number in the confirmation message.
     */
    private val selectedNotes = HashSet<DeliveryNote>()
    /**
     * Period chosen for achievement rates, reused when a SIGN_OK or TAKE_ORDER_SUCCESS event
     * reloads them.
     */
    private var currentTab: Int = 0

    override fun provideViewModel(): Lazy<HomeViewModel> =
        createViewModelLazy(HomeViewModel::class, { viewModelStore })

    /**
     * Records the period and reloads its rates; the result arrives through the achievementRates
     * observer, not as a return value.
     */
    fun setCurrentTab(tab: Int) {
        currentTab = tab
        this.viewModel.loadAchievementRates(tab)
    }

    override val layoutId: Int = R.layout.fragment_home

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated so that events stop reaching this fragment
        // once its binding is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the view model calls and any view updates they cause run
     * there; event types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
        when (event.eventType) {
            // After a signing or a take-order event the announcement and the rates of the chosen
            // period reload; the order lists refresh themselves and post ON_REFRESH_*.
            EventType.SIGN_OK, EventType.TAKE_ORDER_SUCCESS -> {
                viewModel.loadFileNames()
                viewModel.loadAchievementRates(currentTab)
            }
            // Reading a message changes the unread count, which shows or hides the unread marker.
            EventType.MAKE_READ -> viewModel.loadStoreCount()
            EventType.ON_REFRESH_NEW_ORDER -> {
                viewModel.loadFileNames()
                viewModel.loadOrderCounts()
            }
            EventType.ON_REFRESH_COM_ORDER, EventType.ON_REFRESH_EXE_ORDER -> viewModel.loadOrderCounts()
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        // The lambda receives the transfer page's selection; it only toggles the button while page
        // 3 is showing, and onPageSelected covers switching pages.
        val adapter = HomeTabsAdapter(childFragmentManager) { set ->
            selectedNotes.clear()
            selectedNotes.addAll(set)
            if (this@HomeFragment.binding.viewPager.currentItem == 3) {
                this@HomeFragment.binding.changeHandsButtonLayout.setVisible(!selectedNotes.isEmpty())
            }
        }

        binding.viewPager.adapter = adapter
        // With four pages, a limit of 4 keeps every page alive once created, so the fragment
        // fields and tab views stay valid while switching.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Must run after setupWithViewPager, which creates the tabs; each tab gets a custom view
        // holding its title, and HomeObserver later writes counts into that view's info TextView.
        // The loop visits i = 0 to count - 1, e.g. 0..3 for four titles.
        val count = adapter.count
        if (count > 0) {
            var i = 0
            while (true) {
                val idx = i + 1
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    val title = adapter.getPageTitle(i).toString()
                    val tabView = layoutInflater.inflate(R.layout.view_home_tab, null, false)
                    tabView.findViewById<TextView>(R.id.title).text = title
                    tab.customView = tabView
                }
                if (idx >= count) break
                i = idx
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                // Shows the button only on page 3 with at least one note selected; e.g. leaving
                // page 3 with two notes selected hides it, and returning shows it again.
                binding.changeHandsButtonLayout.setVisible(!selectedNotes.isEmpty() && i == 3)
            }

            override fun onPageScrolled(i: Int, offset: Float, offsetPx: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) {
                // no op
            }
        })

        val appBarLayout = binding.appBar
        // Expanding the app bar makes the tab strip transparent and collapsing makes it white.
        // Every page in tabListeners is told of the new state.
        val listener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    this@HomeFragment.binding.tabLayout.setBackgroundColor(Color.TRANSPARENT)
                    for (tabListener in tabListeners) {
                        tabListener.onExpandedChanged(true)
                    }
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    this@HomeFragment.binding.tabLayout.setBackgroundColor(Color.WHITE)
                    for (tabListener in tabListeners) {
                        tabListener.onExpandedChanged(false)
                    }
                }
            }
        }
        appBarLayout.addOnOffsetChangedListener(listener)

        binding.message.setClickAction {
            // The fragment may no longer be attached when the click arrives, in which case nothing
            // is started.
            val context = this@HomeFragment.context
            if (context != null) {
                val intent = Intent(context, MessageListActivity::class.java)
                context.startActivity(intent)
            }
        }

        // The three toggles share one listener class, told apart by the index 0, 1 or 2.
        binding.targetReachedBinding.firstToggle.setOnCheckedChangeListener(PasswordToggleListener(this, 0))
        binding.targetReachedBinding.secondToggle.setOnCheckedChangeListener(PasswordToggleListener(this, 1))
        binding.targetReachedBinding.thirdToggle.setOnCheckedChangeListener(PasswordToggleListener(this, 2))

        binding.changeHandsButton.setClickAction {
            val activity2 = requireActivity()
            // The confirmation text embeds the number of selected notes, e.g. 3 when three are
            // chosen; the dialog is given NoOpCallback as its callback.
            val sb = StringBuilder()
            sb.append("本次确认转运")
            sb.append(selectedNotes.size)
            sb.append("个交货单？")
            val message = sb.toString()
            ChooseDialog.warring(activity2, "转单提醒", message, "确认转运", "再想想", NoOpCallback)
        }

        // Observers are attached before the loads below and, being tied to viewLifecycleOwner,
        // stop when the view is destroyed; the index picks the HomeObserver branch for each value.
        viewModel.fileNames.observe(viewLifecycleOwner, HomeObserver(this, 0))
        viewModel.storeCount.observe(viewLifecycleOwner, HomeObserver(this, 1))
        viewModel.orderCounts.observe(viewLifecycleOwner, HomeObserver(this, 2))
        viewModel.achievementRates.observe(viewLifecycleOwner, HomeObserver(this, 3))
        viewModel.loadOrderCounts()
        viewModel.loadStoreCount()
        // Starts with period 0, matching the initial value of currentTab.
        viewModel.loadAchievementRates(0)
        viewModel.loadFileNames()
    }

    /**
     * Implemented by pages that react to the app bar's expanded state.
     */
    interface TabScrollListener {
        fun onExpandedChanged(expand: Boolean)
    }

    /**
     * Supplies the four pages and stores them in HomeFragment's fields; selectionListener is
     * handed to the transfer page.
     */
    private inner class HomeTabsAdapter(
        fragmentManager: FragmentManager,
        private val selectionListener: (java.util.HashSet<com.telrilor.storedeliverydriver.models.DeliveryNote>) -> Unit
    ) : FragmentPagerAdapter(fragmentManager) {

        val titles: ArrayList<String> = arrayListOf("新订单", "进行中", "已完成", "转运")

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        /**
         * FragmentPagerAdapter can return a fragment it finds in the FragmentManager without
         * calling getItem, for example after recreation. This step therefore re-stores it in its
         * field, re-attaches the selection callback and registers it as a listener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            when (position) {
                0 -> (item as? NewOrderListFragment)?.let { newOrderFragment = it }
                1 -> (item as? CarOrderListFragment)?.let { executingFragment = it }
                2 -> (item as? CompletionOrderFragment)?.let { completedFragment = it }
                3 -> (item as? ChangeHandsFragment)?.let {
                    transferFragment = it
                    it.onSelectionChanged = selectionListener
                }
            }
            // The membership check keeps a page that getItem just added from being added a second
            // time.
            if (item is TabScrollListener && item !in tabListeners) tabListeners.add(item)
            return item
        }

        /**
         * Creates each page at most once per adapter and reuses the stored field afterwards;
         * positions beyond 3 yield an empty Fragment, which a count of 4 never requests.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    if (newOrderFragment == null) {
                        val fragment = NewOrderListFragment()
                        newOrderFragment = fragment
                        tabListeners.add(fragment)
                    }
                    newOrderFragment!!
                }
                1 -> {
                    if (executingFragment == null) {
                        val fragment = CarOrderListFragment()
                        executingFragment = fragment
                        tabListeners.add(fragment)
                    }
                    executingFragment!!
                }
                2 -> {
                    if (completedFragment == null) {
                        val fragment = CompletionOrderFragment()
                        completedFragment = fragment
                        tabListeners.add(fragment)
                    }
                    completedFragment!!
                }
                3 -> {
                    if (transferFragment == null) {
                        val fragment = ChangeHandsFragment()
                        val args = Bundle()
                        fragment.setArguments(args)
                        transferFragment = fragment
                        transferFragment!!.onSelectionChanged = selectionListener
                        tabListeners.add(transferFragment!!)
                    }
                    transferFragment!!
                }
                else -> Fragment()
            }
        }
    }
}
