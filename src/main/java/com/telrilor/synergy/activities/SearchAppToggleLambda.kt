/*
 * Click handler for a search result that adds the app to, or removes it from, the activity's
 * home-app list, then saves the list through the view model.
 */
package com.telrilor.synergy.activities

import android.view.View
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.AppSearchResult
import ui.helper.showToastRes

class SearchAppToggleLambda(private val activity: SearchMyAppsActivity,
                            private val result: AppSearchResult) {
    operator fun invoke(it: View) = with(activity) {
        // Records the clicked result on the activity before the list changes.
        selectedResult = result
        if (result.homeData.isCollection) {
            homeApps.remove(result.homeData)
            viewModel.saveApps(homeApps)
        } else {
            // 常用应用数量有上限
            if (homeApps.size < 11) {
                // The add happens only below 11 entries, so the list tops out at 11: with 10 apps
                // it grows to 11, and at 11 a toast is shown and nothing is saved.
                homeApps.add(result.homeData)
                //保存应用
                viewModel.saveApps(homeApps)
            } else {
                showToastRes(R.string.com_max_cllection_error)
            }
        }
    }
}
