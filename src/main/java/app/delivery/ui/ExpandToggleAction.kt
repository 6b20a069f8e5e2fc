/*
 * Expands or collapses the note list of one receiver item. It flips the flag stored for that
 * position in a shared SparseBooleanArray. It then asks the fragment's updateReceiverNotes to
 * redraw the item's notes and arrow from that array. The selection actions read the same array to
 * decide whether an expanded note list needs its checks refreshed.
 */
package app.delivery.ui

import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import app.binding.AbstractReceiverItemBinding
import com.telrilor.storedeliverydriver.models.CarOrder

/**
 * 展开/收起收货单列表交互
 * @param expandedStates 展开状态管理
 * @param position 当前项位置
 * @param binding 绑定接收单项的视图
 * @param order 当前接单
 * @param arrowView 展开/收起提示
 */
class ExpandToggleAction(
    private val expandedStates: SparseBooleanArray,
    private val position: Int,
    private val adapter: ChangeHandsFragment,
    private val binding: AbstractReceiverItemBinding,
    private val order: CarOrder,
    private val arrowView: ImageView
) : (View) -> Unit {
    /**
     * SparseBooleanArray.get returns false for an unset key, so the first click on a position
     * always expands it.
     */
    override fun invoke(v: View) {
        // 切换展开状态
        expandedStates.put(position, !expandedStates.get(position))
        adapter.updateReceiverNotes(
            binding, order, position,
            arrowView,
            expandedStates
        )
    }
}
