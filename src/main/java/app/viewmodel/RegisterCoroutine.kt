/*
 * Builds a RegisterBody from the form data and type, submits it, and posts the response to
 * registerResultLiveData.
 */
package app.viewmodel

import com.telrilor.synergy.models.register.Register
import com.telrilor.synergy.models.register.RegisterBody

/**
 * 提交注册信息的协程
 */
suspend fun PartnerViewModel.registerCoroutine(value: Register, type: Int) {
    registerResultLiveData.postValue(repository.value.register(RegisterBody.create(value, type)))
}
