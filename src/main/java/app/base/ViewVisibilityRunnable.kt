/*
 * Shows the activity's netErrorView for index 0 and hides it for any other index, doing nothing
 * when no view is set. NetworkStateCallback runs it on the UI thread.
 */
package app.base

import ui.helper.setVisible

class ViewVisibilityRunnable(
    private val activity: BaseActivity<*, *>,
    private val index: Int
) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                val netErrorView = activity.netErrorView
                if (netErrorView != null) {
                    netErrorView.setVisible(true)
                }
            }
            else -> {
                val netErrorView = activity.netErrorView
                if (netErrorView != null) {
                    netErrorView.setVisible(false)
                }
            }
        }
    }
}
