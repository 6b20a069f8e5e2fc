/*
 * Names a route line by its name and code.
 */
package com.telrilor.storedeliverydriver.models

data class RouteLine(
    var name: String,
    var code: String
) {
    /**
     * Only code decides equality, so lines that differ only in name are equal, and hashCode
     * matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RouteLine
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

}
