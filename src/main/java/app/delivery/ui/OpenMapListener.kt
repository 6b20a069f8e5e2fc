/*
 * Opens the map screen for one receiver when a view is clicked, passing its coordinates, name and
 * info with the fragment's context.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.storedeliverydriver.activities.MapActivity
import com.telrilor.storedeliverydriver.models.Receiver

/**
 * 打开地图的点击事件监听器
 */
class OpenMapListener(
    private val fragment: CarOrderListFragment,
    private val receiver: Receiver
) : (View) -> Unit {
    override fun invoke(view: View) {
        MapActivity.start(fragment.context, receiver.latitude, receiver.longitude, receiver.receiverName, receiver.receiverInfo)
    }
}
