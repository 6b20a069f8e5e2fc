/*
 * Fetches user types by account and hides the loading dialog, then branches. No types posts
 * modeSecond. Exactly one type goes to account verification. More than one posts modeThird with
 * the list.
 */
package app.viewmodel

import app.viewmodel2.LoadingDialog
import app.viewmodel2.Resource

/**
 * 加载用户类型列表的协程
 */
suspend fun UserTypeViewModel.loadTypeCoroutine(mobile: String) {
    val list = repository.loadUserTypes(mobile)
    userTypes.value = ArrayList(list)
    LoadingDialog.show(false, loadingHost)
    if (userTypes.value.isNullOrEmpty()) {
        actions.value = Resource<Any>(modeSecond)
    } else if (userTypes.value!!.size == 1) {
        // A null type is passed on as an empty string.
        val type = userTypes.value!![0].type ?: ""
        verifyAccountForUserType(this, mobile, type)
    } else {
        actions.value = Resource(modeThird, userTypes.value)
    }
}
