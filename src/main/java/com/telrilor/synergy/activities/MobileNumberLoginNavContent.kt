/*
 * Renders the phone login screen for a navigation destination, passing it the nav controller and
 * the login activity's view model.
 */
package com.telrilor.synergy.activities

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.login.PhoneLoginScreen

class MobileNumberLoginNavContent(private val navController: NavHostController, private val activity: MobileNumberLoginActivity) {



    @Composable
    operator fun invoke(it: NavBackStackEntry) {



        PhoneLoginScreen(navController, activity.viewModel)
    }
}
