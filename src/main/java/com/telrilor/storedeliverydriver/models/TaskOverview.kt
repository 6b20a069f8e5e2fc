/*
 * Pairs a task status with its count; Type lists the known status keys with their display
 * descriptions.
 */
package com.telrilor.storedeliverydriver.models

/**
 * 任务统计
 */

data class TaskOverview(
    val status: String,
    val num: Long
){
    /**
     * Match an incoming status against type, not the enum constant name; desc is the Chinese label
     * to show.
     */
    enum class Type(val type: String, val desc: String){
        ORDER_ARRIVED("orderArrived", "订单下达"),
        ORDER_ACCEPT("orderAccept", "已接单"),
        ORDER_IN_TRANSIT("orderInTransit", "在途运输"),
        ORDER_COMPLETED("orderCompleted", "订单完成"),
        ORDER_EXPEDITED("orderExpedited", "加急订单"),
        ORDER_EXCEPTIONAL("orderExceptional", "异常订单")
    }
}



//1.订单下达（orderArrived）
//2.已接单（orderAccept）
//3.在途运输（orderInTransit）
//4.订单完成（orderCompleted）
//5.加急订单（orderExpedited）
//6.异常订单（orderExceptional）
