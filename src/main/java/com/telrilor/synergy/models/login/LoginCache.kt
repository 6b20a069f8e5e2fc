/*
 * Mutable holder whose fields are all optional: an account, a phone and a phone-mode flag.
 */
package com.telrilor.synergy.models.login

data class LoginCache(var account: String? = null,
                      var phone: String? = null,
                      var isPhoneMode: Boolean = false
)
