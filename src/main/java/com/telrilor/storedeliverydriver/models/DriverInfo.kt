/*
 * Driver and vehicle details held with Java serialization. carrier joins name and code, so name A
 * with code 01 gives A(01).
 */
package com.telrilor.storedeliverydriver.models

import java.io.Serializable

data class DriverInfo(
    val token: String,
    val phone: String,
    val carNumber: String,
    val carrierName: String,
    val carrierCode: String,
) : Serializable {
    val carrier: String
        get() = "$carrierName($carrierCode)"
}
