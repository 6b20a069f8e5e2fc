/*
 * Callbacks for a loading step: a result, with an optional string, or a cancel.
 */
package ui.helper

interface LoadingHost {

    fun onResult(value: String? = null)

    fun onCancel()
}
