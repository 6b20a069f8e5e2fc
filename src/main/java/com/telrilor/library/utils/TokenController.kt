/*
 * Holds two mutable process-wide token strings, both empty until assigned.
 */
package com.telrilor.library.utils

object TokenController {
    var token = ""
    var synergyToken = ""
}
