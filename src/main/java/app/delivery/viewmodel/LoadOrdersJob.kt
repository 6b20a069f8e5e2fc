/*
 * Queries car orders by type 2 for the logged-in user's car number, then posts the adjusted list
 * to the owner's orders.
 */
package app.delivery.viewmodel

import app.auth.UserInfoManager

class LoadOrdersJob(private val owner: FileInfoViewModel) {
    suspend fun run() {
        val carNumber = UserInfoManager.instance.carNumber
        val data = owner.service.queryCarOrdersByType(2, carNumber)
        // Each receiver takes over the trend of its order
        for (order in data) {
            for (receiver in order.receiverList) {
                receiver.trend = order.trend
            }
        }
        // postValue can be called off the main thread; observers get the receivers already
        // updated.
        owner.orders.postValue(data)
    }
}
