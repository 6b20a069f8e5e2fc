/*
 * Function object; invoking it simply runs the wrapped no-argument callback.
 */
package app.home

class InvokeCallbackThree(val callback: () -> Unit)  : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
