/*
 * Shows one fragment chosen at launch. The intent's "tag" extra names it, VersionListViewModel
 * builds it with the "extra" bundle, and the "title" extra sets the screen title.
 */
package com.telrilor.storedeliverydriver.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.base.BaseActivity
import com.telrilor.storedeliverydriver.R
import app.navigation.LoginNavigator
import login.LoginRedirector
import versionlist.VersionListViewModel

class FragmentContainer : BaseActivity<VersionListViewModel, ViewDataBinding>() {

    override fun getViewModelLazy(): Lazy<VersionListViewModel> = viewModels()
    override fun getLayoutResId(): Int = R.layout.activity_fragment_container

    /**
     * A missing tag becomes the empty string, which is passed to newFragmentInstance as it is.
     */
    private val fragmentTag by lazy { intent.getStringExtra("tag") ?: "" }
    private val title: String? by lazy { intent.getStringExtra("title") }
    private val extraBundle: Bundle? by lazy { intent.getBundleExtra("extra") }
    override val customTitle: LoginRedirector
        get() = LoginNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would create a duplicate.
        if (savedInstanceState == null) {
            // A tag the view model cannot map to a fragment stops the launch with
            // ClassNotFoundException.
            val fragment: Fragment = viewModel.newFragmentInstance(fragmentTag, extraBundle)
                ?: throw ClassNotFoundException("没有找到${fragmentTag}对应的Fragment")
            supportFragmentManager.commit {
                add(R.id.frame_layout, fragment, fragmentTag)
                show(fragment)
            }
        }
    }
}
