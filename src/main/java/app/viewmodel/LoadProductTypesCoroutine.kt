/*
 * Fetches user types by phone and hides the loading dialog, then branches. No types posts
 * modeSecond. Exactly one type goes straight to phone verification. More than one posts modeThird
 * with the list.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog
import app.viewmodel2.Resource

/**
 * 加载用户类型列表的协程
 */
suspend fun UserTypeViewModel.loadProductTypesCoroutine(mobile: String) {
    val list = repository.loadUserTypesByPhone(mobile)
    userTypes.value = ArrayList(list)
    LoadingDialog.show(false, loadingHost)
    if (userTypes.value.isNullOrEmpty()) {
        actions.value = Resource<Any>(modeSecond)
    } else if (userTypes.value!!.size == 1) {
        // A null type is passed on as an empty string.
        val type = userTypes.value!![0].type ?: ""
        verifyPhoneForUserType(this, mobile, type)
    } else {
        actions.value = Resource(modeThird, userTypes.value)
    }
}
