/*
 * Implementers must supply showLoading; message may be omitted, and hideLoading does nothing
 * unless overridden.
 */
package app.util

/**
 * A screen that can show a loading indicator over its content: the two
 * BaseActivity classes and the fragments, which hand the request on to their activity.
 */
interface LoadingHost {
    fun showLoading(message: String? = null)

    fun hideLoading() {}
}
