/*
 * Mirrors each stored driver record into the manager and TokenController, emitting true whenever
 * the token is non-empty.
 */
package app.auth

import com.telrilor.library.utils.TokenController
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集用户信息：更新内存中的 token、手机号和车牌号，同步 TokenController，并发出是否已登录。
 */
suspend fun UserInfoManager.invoke(function: FlowCollector<Boolean>) {
    observeUserInfo().collect {
        this@invoke.token = it?.token
        this@invoke.phone = it?.phone
        this@invoke.carNumber = it?.carNumber

        TokenController.token = this@invoke.token ?: ""
        function.emit(!this@invoke.token.isNullOrEmpty())
    }
}
