/*
 * Describes a transport area whose identity rests on its code alone.
 */
package com.telrilor.storedeliverydriver.models

data class TransportArea (
    var name: String,
    var code: String,
){
    /**
     * Two areas with the same code are equal even when their names differ, so sets deduplicate by
     * code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransportArea

        if (code != other.code) return false

        return true
    }

    /**
     * Hashes only code to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }

}
