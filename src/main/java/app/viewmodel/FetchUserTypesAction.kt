/*
 * Loads the user types for a type code in a coroutine and posts the list to userTypes.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel2.LoadingDialog

//users by typeCode
fun LoginViewModel2.FetchUserTypesAction(typeCode: String?) = viewModelScope.launch {
    // A null typeCode is sent as an empty string.
    val res = repository.loadUserTypes(typeCode ?: "")
    LoadingDialog.show(false, null, loadingEvents)
    userTypes.postValue(res)
}
