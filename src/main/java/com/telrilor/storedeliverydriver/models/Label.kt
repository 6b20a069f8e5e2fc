/*
 * Pairs a numeric label type with its description text.
 */
package com.telrilor.storedeliverydriver.models

data class Label(val type: Int, val desc: String)
