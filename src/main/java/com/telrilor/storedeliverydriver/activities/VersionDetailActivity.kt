/*
 * Shows one version-history entry, taken from the Parcelable extra "data", by handing it to the
 * layout's data binding once the base class has built the binding.
 */
package com.telrilor.storedeliverydriver.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.AbstractVersionHistoryBinding
import login.LoginRedirector
import app.navigation.LoginNavigator
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.VersionHistory

class VersionDetailActivity : BaseActivity<BaseViewModel, AbstractVersionHistoryBinding>() {
    private val versionHistoryLazy: Lazy<VersionHistory?> = lazy {
        // Read lazily, so the intent is only read when onCreate first uses the value. A missing
        // extra gives null, and that null goes to the binding.
        intent.getParcelableExtra<VersionHistory>("data")
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_version_detail
    }

    override fun getViewModelLazy(): Lazy<BaseViewModel> {
        return viewModels()
    }

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setVersionHistory(versionHistoryLazy.value)
    }
}
