/*
 * Gives items of view type 0 a full row of the 4-column grid and every other item one cell. With
 * no adapter attached, the null view type never equals 0, so every item spans 1.
 */
package app.account.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.telrilor.synergy.activities.MyAppListActivity

class AppSpanSizeLookup(
    private val activity: MyAppListActivity
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // 类型为 0 的条目占满一整行（4 列）
        return if (activity.binding.recyclerView.adapter?.getItemViewType(position) == 0) 4 else 1
    }
}
