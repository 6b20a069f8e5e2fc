/*
 * Hosts the registration flow. It hides the shared title bar, colours the status bar and sends
 * taps on the icon view to a ClickDispatcher, and on first creation it places a RegisterFragment
 * in its container.
 */
package com.telrilor.synergy.activities

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.telrilor.library.utils.StatusBarUtilKt
import com.telrilor.synergy.R
import app.base.BaseActivity
import app.base.ClickDispatcher
import app.viewmodel2.BaseViewModel
import app.binding.generated.DetailBinding
import register.RegisterFragment

class RegisterActivity: BaseActivity<BaseViewModel, DetailBinding>() {

    override fun getViewModelLazy(): Lazy<BaseViewModel> {
        return viewModels()
    }

    override fun getLayoutResId() = R.layout.activity_register

    /**
     * The three step views are exposed from the binding for code outside this class.
     */
    fun getStep1(): TextView {
        return binding.step1
    }

    fun getStep2(): TextView {
        return binding.step2
    }

    fun getStep3(): TextView {
        return binding.step3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideCommonTitle()
        // The getColor overload that takes a theme exists only from API 23, so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtilKt.setColor(this, resources.getColor(R.color.colorPrimaryDark, null), 0)
        } else {
            StatusBarUtilKt.setColor(this, resources.getColor(R.color.colorPrimaryDark), 0)
        }
        binding.iconView.setOnClickListener(ClickDispatcher(this))
        // Added on first creation only; a recreated activity keeps the fragments it restores.
        if (savedInstanceState != null) return
        val fragment: RegisterFragment = RegisterFragment()
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fragment_layout, fragment, RegisterFragment::class.java.name)
        // With the fragment on the back stack, the first back press removes it and leaves the
        // container empty, and only a second press leaves the activity.
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()
    }

}
