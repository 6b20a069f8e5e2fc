/*
 * Binds each Label to a check-box row, showing its desc and ticking it when its type is in
 * checkedLabels. Clicks are handled by a CompletionDeliveryNoteClickHandler built from the box,
 * this adapter and the row's item.
 */
package com.telrilor.storedeliverydriver.adapters

import app.binding.CheckBoxBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.Label
import listeners.CompletionDeliveryNoteClickHandler
import ui.helper.setViewClickListener

/**
 * 标签选择列表
 */
class LabelSelectAdapter(checkedLabel: List<Int>) ://checkedLabel 已选择的标签类型
    BaseQuickAdapter<Label, BaseDataBindingHolder<CheckBoxBinding>>(
    R.layout.item_filter_label,
) {

    override fun convert(holder: BaseDataBindingHolder<CheckBoxBinding>, item: Label) {
        // When the row has no data binding, the row is left unchanged.
        holder.dataBinding?.checkBox?.let { checkBox ->
            checkBox.text = item.desc
            // The ticked state is recomputed on every bind, so a recycled row never keeps another
            // label's tick.
            checkBox.isChecked = checkedLabels.contains(item.type)
            checkBox.setViewClickListener(CompletionDeliveryNoteClickHandler(checkBox, this, item))
        }
    }

    //已选择的标签类型
    var checkedLabels:List<Int> = checkedLabel
}
