/*
 * Shows the user's own apps in a draggable four-column grid above a grid of all apps, and toggles
 * an edit mode that swaps the title bars, sets a flag on the all-apps adapter and animates the
 * my-apps area. The two adapters are linked both ways: the all-apps adapter is registered as a
 * listener of the my-apps adapter and also holds a reference back to it. View-model LiveData
 * drives the lists through observers told apart by an index, and the first load starts at the end
 * of onCreate. A HOME_APP_CHANGE event on the EventBus triggers a reload, with bus registration
 * paired between onCreate and onDestroy.
 */
package com.telrilor.synergy.activities

import app.account.ui.AppListChangeObserver
import app.account.ui.AppSpanSizeLookup
import app.account.ui.EditModeAnimUpdateListener
import app.account.ui.OpenSearchAppsAction
import app.account.ui.RefreshAppsClickHandler
import app.account.ui.SaveAppsClickListener
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseActivity
import com.telrilor.library.widgets.recyclerview.GridItemSpaceDecoration
import com.telrilor.library.widgets.recyclerview.LyfItemTouchHelperCallBack
import com.telrilor.synergy.R
import com.telrilor.synergy.adapters.AllAppAdapter
import com.telrilor.synergy.adapters.MyAppAdapter
import com.telrilor.synergy.models.home.HomeApp
import app.binding.generated.ListBinding
import app.event.BaseEvent
import app.event.EventType
import kotlin.Lazy
import login.LoginRedirector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.SessionExpiredHandler
import ui.helper.contextDipToPx
import ui.helper.setViewClickListener
import ui.helper.setVisible
import app.viewmodel.HomeViewModel2
import org.greenrobot.eventbus.EventBus

/**
 * 我的应用Activity
 */
class MyAppListActivity : BaseActivity<HomeViewModel2, ListBinding>() {

    companion object {
       const val ZERO_INDEX = 0
    }

    override fun getViewModelLazy(): Lazy<HomeViewModel2> {
        return viewModels<HomeViewModel2>()
    }

    val homeApps: MutableList<HomeApp> = ArrayList()



    val myAppAdapter: MyAppAdapter by lazy {
        MyAppAdapter(this)
    }

    val allAppAdapter: AllAppAdapter by lazy {
        AllAppAdapter(this, ArrayList())
    }

    /**
     * Gestures handled by the ItemTouchHelper are routed through a callback built around the same
     * lazily created myAppAdapter that is later set on the recycler view.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(LyfItemTouchHelperCallBack(myAppAdapter))
    }

    /**
     * The getter builds a new handler on every read of this property.
     */
    override val customTitle: LoginRedirector?
        get() = SessionExpiredHandler(this)

    override fun getLayoutResId() = R.layout.my_app_list_activity

    fun setEditMode(editMode: Boolean) {
        binding.normalTitle.setVisible(!editMode)
        binding.editTitle.root.setVisible(editMode)
        allAppAdapter.editMode=editMode
        // notifyDataSetChanged rebinds every visible item, so each one picks up the new editMode
        // value.
        allAppAdapter.notifyDataSetChanged()

        // Only the incoming views are made visible here; this method hides none of the outgoing
        // ones.
        if (editMode) {
            binding.myAppListLayout.recyclerView.visibility = View.VISIBLE
            binding.myAppListLayout.editLayout.visibility = View.VISIBLE
        } else {
            binding.myAppListLayout.normalLayout.visibility = View.VISIBLE
        }

        // A pivot at the top edge makes any vertical scaling of the list grow and shrink from its
        // top.
        binding.myAppListLayout.recyclerView.pivotY = 0f

        // Entering edit mode runs the value from 1 to 0 and leaving runs it from 0 to 1, over 300
        // ms; the listener is given the editMode flag so it can read the value in the right
        // direction.
        val animator = ValueAnimator.ofFloat(if (editMode) 1f else 0f, if (!editMode) 1f else 0f)
        animator.duration = 300
        animator.addUpdateListener(EditModeAnimUpdateListener(this, animator, editMode))

        animator.start()
    }

    fun back(v: View) {
        finish()
    }

    fun cancel(v:View) {
        setEditMode(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is matched by unregister in onDestroy; without that, the bus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().register(this@MyAppListActivity)

        hideCommonTitle()

        itemTouchHelper.attachToRecyclerView(binding.myAppListLayout.recyclerView)

        binding.myAppListLayout.recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        binding.myAppListLayout.recyclerView.addItemDecoration(
            GridItemSpaceDecoration(
                contextDipToPx(this, 7f), contextDipToPx(this, 5f)
            )
        )
        binding.myAppListLayout.recyclerView.setAdapter(myAppAdapter)
        // Each RecyclerView gets its own animator, with 300 ms add, remove and change durations
        // that match the length of the edit-mode animation.
        binding.myAppListLayout.recyclerView.setItemAnimator(DefaultItemAnimator().apply {
            addDuration = 300
            removeDuration = 300
            changeDuration = 300
        })


        binding.recyclerView.addItemDecoration(
            GridItemSpaceDecoration(
                contextDipToPx(this, 0f), contextDipToPx(this, 5f)
            )
        )
        binding.recyclerView.setAdapter(allAppAdapter)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator().apply {
            addDuration = 300
            removeDuration = 300
            changeDuration = 300
        })

        val gridLayoutManager = GridLayoutManager(this, 4)

        // Unlike the my-apps grid, the all-apps grid uses a span-size lookup, so an item there can
        // take more than one of the four spans.
        gridLayoutManager.spanSizeLookup = AppSpanSizeLookup(this)

        binding.recyclerView.setLayoutManager(gridLayoutManager)

        binding.editTitle.titleAction.setViewClickListener(SaveAppsClickListener(this))
        binding.myAppListLayout.editBtn.setViewClickListener(RefreshAppsClickHandler(this))
        binding.search.setViewClickListener(OpenSearchAppsAction(this))

        // After this wiring, changes in the my-apps adapter are passed to the all-apps adapter,
        // and the all-apps adapter can reach the my-apps adapter directly.
        myAppAdapter.listeners.add(allAppAdapter)
        allAppAdapter.myAppAdapter = myAppAdapter

        // Index 0 marks the app-list observer and 1 the updating-state observer, so one observer
        // class can tell the two sources apart.
        viewModel.homeApps.observe(this, AppListChangeObserver(this, ZERO_INDEX))
        viewModel.updating.observe(this, AppListChangeObserver(this, 1))


        // Loading starts only after both observers are registered.
        viewModel.loadHomeApps()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MyAppListActivity)
    }

    /**
     * 订阅APP变更事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {
        val type = event.eventType
        when (type) {
            // A failed reload is printed and swallowed, so the main-thread subscriber does not
            // crash; every other event type is ignored.
            EventType.HOME_APP_CHANGE -> try {
                viewModel.loadHomeApps()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {}
        }
    }
}
