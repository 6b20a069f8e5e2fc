package home

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that draws the notice screen with bit 0x1 set in flags.
 */
class NoticeListUpdateAction(val owner: NoticeFragment,
                             val flags: Int) :@Composable () -> Unit {
    @Composable
    override fun invoke() {
        // OR keeps all caller bits and adds 0x1, e.g. flags 0x4 gives 0x5.
        NoticeFragment.NoticeScreen(owner, flags or 0x1)
    }

}
