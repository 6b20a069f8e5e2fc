/*
 * Handles a click on a car order's group checkbox. It adds the given notes to, or removes them
 * from, the fragment's selectedNotes. It then repaints the group icon, each receiver's icon and,
 * for expanded receivers, their note checks, and finally reports the whole selection. sizeRef
 * carries the group's selection state shared with the caller, and only the value 2 counts as fully
 * selected.
 */
package app.delivery.ui

import android.util.SparseBooleanArray
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.AbstractCarOrderItemBinding
import app.binding.AbstractReceiverItemBinding
import app.view.children
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.models.DeliveryNote
import kotlin.jvm.internal.Ref

/**
 * 点击收货点（切换全选收货单）
 */
class ReceiverNoteToggleAction(
    private val sizeRef: Ref.IntRef,
    private val adapter: ChangeHandsFragment,
    private val notes: List<DeliveryNote>,
    private val binding: AbstractCarOrderItemBinding,
    private val order: CarOrder,
    private val expandedStates: SparseBooleanArray
) : (View) -> Unit {
    /**
     * Any state other than 2, such as a partial selection, turns into selecting all, so two clicks
     * from a partial state end fully cleared.
     */
    override fun invoke(v: View) {
        // 切换全选状态
        if (sizeRef.element != 2) {
            // 未全选 → 全部选中
            adapter.selectedNotes.addAll(notes)
            sizeRef.element = 2
        } else {
            // 已全选 → 全部取消选中
            adapter.selectedNotes.removeAll(notes)
            sizeRef.element = 0
        }

        // 更新当前收货点单选框颜色
        binding.groupCheck.setImageResource(adapter.getCheckIcon(sizeRef.element))

        // 遍历所有收货点子项，更新单选框状态
        binding.receiverLayout.children.forEachIndexed { childIndex, view ->
            val dataBinding =
                DataBindingUtil.getBinding<AbstractReceiverItemBinding>(view)
            // 更新收货点区域的单选框颜色
            dataBinding?.receiverCheck?.setImageResource(
                adapter.getCheckIcon(
                    adapter.getSelectionState(
                        order.receiverList[childIndex].doList
                    )
                )
            )

            // 若当前收货点已展开，更新其下收货单列表的单选框状态
            if (expandedStates[childIndex] && dataBinding != null) {
                // Child views are paired with order.receiverList by index, so the layout's
                // children must keep the list's order. expandedStates uses that same index as
                // ExpandToggleAction's position. A child with no data binding gets neither its
                // icon nor its note checks updated.
                ChangeHandsFragment.updateNoteChecks(adapter, 
                    dataBinding.noteList,
                    order.receiverList[childIndex]
                )
            }
        }

        // 通知选中变化
        adapter.onSelectionChanged?.invoke(adapter.selectedNotes)
    }
}
