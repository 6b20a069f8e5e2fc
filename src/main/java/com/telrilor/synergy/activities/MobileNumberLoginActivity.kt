/*
 * Hosts a Compose login screen whose navigation graph starts at the phone-input route and can move
 * to a route that carries a userTypes path argument. Each destination is built by a factory object
 * that receives this activity and the shared NavController, and that object is then invoked with
 * the destination's back-stack entry. On creation the activity hides the base title bar and starts
 * observing the view model's login result.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.imageloader.ChangeHandsObserver
import app.ui.base.BaseActivity
import ui.helper.setVisible
import app.viewmodel.LoginViewModel3
import kotlin.Lazy

class MobileNumberLoginActivity : BaseActivity<LoginViewModel3>() {
    companion object {
        const val DEFAULT_FLAG = 0


    }


    @Composable
    fun Content(){
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "inputPhone"

        ) {
            composable("inputPhone") {
                // The factory object is called straight away with the back-stack entry, so it acts
                // as the composable body of this destination.
                MobileNumberLoginNavContent(navController = navController, activity = this@MobileNumberLoginActivity)(it)
            }
            composable(
                route = "inputPwd/{userTypes}",
            ) {
                UserTypeLoginLambda(activity = this@MobileNumberLoginActivity, navController = navController)(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding.commonTitle.setVisible(false)
        // Observation is bound to this activity's lifecycle, so login results stop arriving once
        // it is destroyed.
        viewModel.loginLiveData.observe(this, ChangeHandsObserver(this))
    }

    override val viewModelLazy: Lazy<LoginViewModel3>
        get() = viewModels<LoginViewModel3>()

    override val content: @Composable () -> Unit
        get() = {
            Content()
        }

}
