/*
 * Turns off the owner's loading dialog and sets a new Exception carrying the message on its
 * errors.
 */
package app.delivery.viewmodel

import app.viewmodel2.LoadingDialog

class ErrorCallback(private val owner: FileViewModel) : ((String) -> Unit) {
    override fun invoke(msg: String) {
        LoadingDialog.show(false, owner.loadingOwner)
        owner.errors.value = Exception(msg)
    }
}
