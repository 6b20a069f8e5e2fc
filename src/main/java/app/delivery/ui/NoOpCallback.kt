/*
 * Provides one shared callback that does nothing when invoked.
 */
package app.delivery.ui

/**
 * 空回调实现
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
