/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.account.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
