/*
 * Handles a click on one receiver's checkbox. It toggles all of that receiver's notes in
 * selectedNotes and repaints the receiver's icon. It then recomputes the icon passed in as
 * arrowView from every note of the order via collectDeliveryNotes. Finally it refreshes the note
 * checks if the receiver is expanded and notifies the selection listener.
 */
package app.delivery.ui

import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import app.binding.AbstractReceiverItemBinding
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.Receiver
import kotlin.jvm.internal.Ref

/**
 * 点击收货单切换全选收货单状态
 */
class ToggleNoteSelectionAction(
    private val sizeRef: Ref.IntRef,
    private val adapter: ChangeHandsFragment,
    private val receiver: Receiver,
    private val binding: AbstractReceiverItemBinding,
    private val arrowView: ImageView,
    private val order: CarOrder,
    private val expandedStates: SparseBooleanArray,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        // For example, with three notes and one already selected, the state is not 2, so all three
        // are added and the state becomes 2.
        if (sizeRef.element != 2) {
            // 未全选 → 全部选中
            adapter.selectedNotes.addAll(receiver.doList)
            sizeRef.element = 2
        } else {
            // 已全选 → 全部取消选中
            adapter.selectedNotes.removeAll(receiver.doList)
            sizeRef.element = 0
        }


        // 更新单选框颜色（确保与选中状态一致）
        binding.receiverCheck.setImageResource(adapter.getCheckIcon(sizeRef.element))

        // 更新全选图标状态（同步当前选中情况）
        arrowView.setImageResource(
            adapter.getCheckIcon(
                adapter.getSelectionState(
                    adapter.collectDeliveryNotes(order)
                )
            )
        )

        // 若当前已展开，更新收货单列表中所有子项的单选框状态
        if (expandedStates[position]) {
            // 遍历所有收货单子项，更新单选框状态
            ChangeHandsFragment.updateNoteChecks(adapter, binding.noteList, receiver)

        }

        // 通知选中变化
        adapter.onSelectionChanged?.invoke(adapter.selectedNotes)
    }
}
