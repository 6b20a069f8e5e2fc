package home

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that draws the notice screen; flags is not read.
 */
class NoticeListUpdateAction(val owner: NoticeFragment,
                             val flags: Int) :@Composable () -> Unit {
    @Composable
    override fun invoke() {
        owner.NoticeScreen()
    }

}
