/*
 * Turns system network callbacks into banner changes: onAvailable posts a hide (index 1) and
 * onLost posts a show (index 0), both on the UI thread.
 */
package app.base

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(
    private val activity: BaseActivity<*, *>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(nw: Network) {
        super.onAvailable(nw)
        activity.runOnUiThread(ViewVisibilityRunnable(activity, 1))
    }

    override fun onLost(nw: Network) {
        super.onLost(nw)
        activity.runOnUiThread(ViewVisibilityRunnable(activity, 0))
    }
}
