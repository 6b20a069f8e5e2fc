/*
 * Singleton factory that returns a new MutableState holding false on every call, so callers never
 * share one state object.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** false 默认值工厂 */
object FalseStateProvider3 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
