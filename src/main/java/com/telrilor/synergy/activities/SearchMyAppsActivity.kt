/*
 * Searches a list of apps passed in through the intent by name, opens a result in a web view, or
 * adds it to or removes it from the user's frequent apps. Typing or pressing search stores the
 * text in keyword and calls search, which filters allApps and posts the matches to the view
 * model's searchResults. That observer marks each result as collected by matching ids against
 * homeApps and fills the adapter. Tapping a row's title starts a toggle through
 * SearchAppToggleLambda. When savingState reports success, the observer updates selectedResult's
 * row, posts HOME_APP_CHANGE and shows a toast.
 */
package com.telrilor.synergy.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.binding.generated.IconTextsBinding
import app.binding.generated.SearchBinding
import login.LoginRedirector
import app.session.SessionExpiredHandler
import ui.helper.contextDipToPx
import ui.helper.highlightKeyword
import ui.helper.setViewClickListener
import ui.helper.setVisible
import app.viewmodel.AppSettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.utils.GlideUtil
import com.telrilor.library.utils.ToastUtils
import com.telrilor.library.utils.TokenController
import app.event.BaseEvent
import app.event.EventType
import org.greenrobot.eventbus.EventBus
import com.telrilor.library.widgets.recyclerview.RecycleViewDivider
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.AppSearchResult
import com.telrilor.synergy.models.home.HomeApp

class SearchMyAppsActivity : BaseActivity<AppSettingViewModel, SearchBinding>() {
    /**
     * Holds the row whose collect or remove request is in flight; the savingState observer updates
     * this item when the save succeeds.
     */
    internal var selectedResult = null as AppSearchResult?

    private var keyword = ""

    /**
     * Read from the intent on first use; a missing extra gives an empty list, and every search
     * then finds nothing. Only this list is searched.
     */
    private val allApps by lazy {
        intent.getParcelableArrayListExtra<HomeApp>("all_apps") ?: ArrayList()
    }

    /**
     * The user's saved apps, also read from the intent. Collected state is derived from it by id
     * in the results observer and by element equality in the savingState observer.
     */
    internal val homeApps by lazy {
        intent.getParcelableArrayListExtra<HomeApp>("home_apps") ?: ArrayList()
    }

    override fun getViewModelLazy(): Lazy<AppSettingViewModel> = viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_search_my_apps

    private val adapter by lazy {
        // Rows bind item_search_my_app through IconTextsBinding; the list starts empty and is
        // filled by setList from the results observer.
        object : BaseQuickAdapter<AppSearchResult, BaseDataBindingHolder<IconTextsBinding>>(
            R.layout.item_search_my_app,
            arrayListOf()
        ) {
            override fun convert(holder: BaseDataBindingHolder<IconTextsBinding>, item: AppSearchResult) {
                GlideUtil.load(context, item.homeData.icon, holder.dataBinding?.iconView)
                holder.dataBinding?.subtitleText?.let {
                    // Reads the keyword field at bind time, so rows bound after a new search
                    // highlight the latest text.
                    highlightKeyword(it, item.homeData.name, keyword, "#4BA2FD")
                }
                holder.dataBinding?.valueText?.let {
                    // The group label is shown only when the result has a non-empty type.
                    it.setVisible(item.type.isNullOrEmpty().not())
                    it.text = item.type
                }
                // The label follows isCollection, which both observers set before the list is
                // refreshed: collected rows offer remove, others offer collect.
                holder.dataBinding?.titleText?.text = context.getString(if(item.homeData.isCollection) R.string.remove else R.string.a_collect)
                holder.dataBinding?.titleText?.let {
                    // Records the tapped item, then adds it to or removes it from the frequent apps
                    // and saves them (menu/custom); a second tap before the reply replaces it.
                    it.setViewClickListener(SearchAppToggleLambda(this@SearchMyAppsActivity, item)::invoke)
                }
                holder.itemView.setViewClickListener() {
                    // Appends the session token and the client marker with "&" when the address
                    // already has a query and with "?" otherwise. For example, "page" becomes
                    // "page?token=T&client=app" and "page?a=1" becomes
                    // "page?a=1&token=T&client=app".
                    val webUrl = item.homeData.webUrl.orEmpty()
                    val url = if (webUrl.contains("?")) "${webUrl}&token=${TokenController.synergyToken}&client=app" else "${webUrl}?token=${TokenController.synergyToken}&client=app"
                    context.startActivity(
                        Intent(
                            context,
                            WebViewActivity::class.java
                        ).putExtra("url", url)
                    )
                }
            }
        }
    }

    /**
     * Builds a new SessionExpiredHandler each time the property is read.
     */
    override val customTitle: LoginRedirector?
        get() = SessionExpiredHandler(this)

    /**
     * Matching is a case-sensitive substring test on the name, and each match becomes a result
     * holding the same HomeApp object with its groupType as the type. postValue hands the list to
     * the main thread, so the observer runs later rather than inside this call.
     */
    fun search(keyWord : String){
        if(keyWord.isNotEmpty()){
            val map = allApps.filter { it.name.contains(keyWord) }.map {
                AppSearchResult(it, it.groupType)
            }.toCollection(arrayListOf())
            viewModel.searchResults.postValue(map)
        }else{
            // An empty keyword posts nothing and only switches to the tips view, so the adapter
            // keeps its previous rows while hidden.
            binding.tips.setVisible(true)
            binding.list.setVisible(false)
            binding.keyWord.setVisible(false)
        }
    }

    fun back(v: View) {
        // The keyboard is hidden first, then the activity is closed.
        binding.searchView.hideSoftKeyBoard()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideCommonTitle()

        binding.list.apply {
            layoutManager = LinearLayoutManager(this@SearchMyAppsActivity, RecyclerView.VERTICAL, false)
            // Dividers are half a dip thick, converted to pixels for this context, in the
            // library's divider colour.
            addItemDecoration(
                RecycleViewDivider(
                    this@SearchMyAppsActivity,
                    0,
                    contextDipToPx(this@SearchMyAppsActivity, 0.5f),
                    this@SearchMyAppsActivity.resources.getColor(com.telrilor.library.R.color.divider_color)
                )
            )
            adapter = this@SearchMyAppsActivity.adapter
        }

        // Pressing search and every text change both store the current text in keyword before
        // searching, so the search and the adapter's highlight use the same text.
        binding.searchView.onSearchActionListener = {
            keyword = binding.searchView.text.toString()
            search(keyword)
        }

        binding.searchView.onTextChangedListener = {
            keyword = binding.searchView.text.toString()

            search(keyword)
        }

        // Leaving search mode closes the screen.
        binding.searchView.onSearchModeChangeListener = {
            if(!it) finish()
        }

        // A failed save reaches the base class's error observer, which shows its message.
        viewModel.savingState.observe(this){
            // Any value other than true, including false or null, is ignored here.
            if (it != true) return@observe
            // The tapped app is in homeApps after a collect and out of it after a remove. The
            // flag is set on the shared HomeApp object held by the result, so the row label
            // changes after the refresh; my apps reload through HOME_APP_CHANGE.
            selectedResult?.let { result ->
                result.homeData.isCollection = homeApps.contains(result.homeData)
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(BaseEvent(EventType.HOME_APP_CHANGE))
                ToastUtils.showToastWithIcon(this, getString(if (result.homeData.isCollection) R.string.tip_collect_success else R.string.tip_cancel_success))
            }
        }

        viewModel.searchResults.observe(this) {
            // The ids are collected once per update. For example, if homeApps holds ids 3 and 7, a
            // result with id 7 is marked collected and shows the remove label, while id 5 shows
            // collect.
            val saveIds = homeApps.map { it.id }
            it.forEach { item ->
                item.homeData.isCollection = saveIds.contains(item.homeData.id)
            }
            // An empty result list shows the tips view instead of the list and leaves the
            // adapter's old rows in place.
            if (it.isNotEmpty()) {
                binding.tips.setVisible(false)
                binding.list.setVisible(true)
                binding.keyWord.setVisible(true)
                adapter.setList(it)
            } else {
                binding.tips.setVisible(true)
                binding.list.setVisible(false)
                binding.keyWord.setVisible(false)
            }
        }
    }

    override fun onFirstWindowFocus() {
        // Opens the keyboard on the search view when the base class reports the window's first
        // focus, so typing can start at once.
        binding.searchView.openSoftKeyBoard()
    }
}
