/*
 * Verifies an account for a UserTypeViewModel in its scope, with loading shown around the call,
 * then sets actions to modeFirst and the type; the verifyAccount return value is not used.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.LoadingDialog
import app.viewmodel2.Resource

fun verifyAccountForUserType(vm: UserTypeViewModel, selname: String, type: String) {
    with(vm) { viewModelScope.launch {
        // 1. 显示加载动画
        LoadingDialog.show(true, vm.loadingEvent)

        // 2. 调接口：调用 AccountApi.verifyAccount 校验当前账号
        vm.repository.verifyAccount(selname, type)


        // 3. 关闭加载动画
        LoadingDialog.show(false, vm.loadingEvent)
        // 4. 通知 UI：把结果发射到 LiveData
        vm.actions.value = Resource(vm.modeFirst, type)
    } }
}
