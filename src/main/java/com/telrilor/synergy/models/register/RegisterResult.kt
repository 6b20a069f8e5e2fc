/*
 * Registration response that adds a timestamp string to the fields it inherits from BaseRsp<Any>.
 */
package com.telrilor.synergy.models.register

import com.telrilor.library.services.response.BaseRsp

data class RegisterResult(
    val timestamp:String
) : BaseRsp<Any>()
