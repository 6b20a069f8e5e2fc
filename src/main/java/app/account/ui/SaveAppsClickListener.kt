/*
 * Save click handler for the user's home app list. With 12 or more apps it shows an over-limit
 * toast, and with 11 or fewer it raises the loading event and calls editMyApps with the adapter's
 * list in a viewModelScope coroutine.
 */
package app.account.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import ui.helper.showToastRes
import app.viewmodel2.BaseViewModel.LoadingEvent
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.MyAppListActivity

class SaveAppsClickListener(
    val activity: MyAppListActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        if (activity.myAppAdapter.apps.size > 11) {
            showToastRes(R.string.edit_home_app_exceed)
        } else {
            val viewModel = activity.viewModel
            val items = activity.myAppAdapter.apps

            viewModel.loadingEvent.value = LoadingEvent(true, "保存中")
            with(viewModel) {
                viewModelScope.launch {
                    editMyApps(items)
                }
            }
        }
    }
}
