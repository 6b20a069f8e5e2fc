/*
 * Handles each login-state value from HomeActivity's flow. False opens LoginActivity and finishes
 * the home screen. True attaches the bottom-navigation listener, the pager adapter and the
 * page-change callback.
 */
package com.telrilor.synergy.activities

import android.content.Intent
import app.account.ui.HomePagerAdapter
import app.account.ui.HomeTabPageListener
import app.imageloader.ChangeHandsObserver
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateCollector(private val activity: HomeActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        } else {
            activity.binding.apply {
                // A null tint list shows the menu icons in their own colours.
                bottomNavigation.itemIconTintList = null
                bottomNavigation.setOnNavigationItemSelectedListener(ChangeHandsObserver(activity))

                viewPager.adapter = HomePagerAdapter(activity)

                viewPager.registerOnPageChangeCallback(HomeTabPageListener(activity))
            }
        }
    }
}
