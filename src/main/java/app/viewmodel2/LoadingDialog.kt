/*
 * Puts a LoadingEvent for a show or hide request on the given LiveData.
 */
package app.viewmodel2

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Shows or hides a screen's loading indicator through its view model's loading events, which the
 * screen's base class observes.
 */
object LoadingDialog {
    @JvmStatic
    fun show(show: Boolean, msg: String?, events: MutableLiveData<BaseViewModel.LoadingEvent>) {
        val event = BaseViewModel.LoadingEvent(show, msg)
        // setValue throws off the main thread, so other threads use postValue, which delivers
        // later and keeps only the latest of several quick posts.
        if (Looper.myLooper() == Looper.getMainLooper()) events.value = event else events.postValue(event)
    }

    @JvmStatic
    fun show(show: Boolean, events: MutableLiveData<BaseViewModel.LoadingEvent>) = show(show, null, events)
}
