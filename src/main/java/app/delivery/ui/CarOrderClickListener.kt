/*
 * Turns a click on a car order row into navigation to that order's detail screen, using the owning
 * fragment's context.
 */
package app.delivery.ui

import android.view.View
import app.webview.TransportNavigator
import com.telrilor.storedeliverydriver.models.CarOrder

/**
 * 汽车运单点击事件监听器
 */
class CarOrderClickListener(
    private val fragment: CarOrderListFragment,
    private val order: CarOrder
) : (View) -> Unit {
    override fun invoke(view: View) {
        TransportNavigator.navigateToCarDetail(
            fragment.context,
            order,
            2
        )
    }
}
