package com.telrilor.storedeliverydriver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryNoteDetailBinding
import app.binding.ReceiverListBinding
import app.delivery.ui.BottomDialogFragment
import ui.helper.setViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.Receiver

/**
 * Bottom sheet for the execute stage: rows open the note, and each row's sign button opens
 * receipt-code entry.
 */
class ExecuteDeliveryNoteInfoFragment : BottomDialogFragment() {
    private val receiverLazy = lazy {
        arguments?.getParcelable<Receiver>("data")
    }
    lateinit var binding: ReceiverListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_delivery_note_info, container, false)
        binding.receiver = receiverLazy.value
        binding.receiverList.layoutManager = LinearLayoutManager(context)
        // Shares dialog_delivery_note_info with the other stages; only the item layout and row
        // actions differ.
        binding.receiverList.adapter = object :
            BaseQuickAdapter<DeliveryNote, BaseDataBindingHolder<DeliveryNoteDetailBinding>>(
                R.layout.item_delivery_note_execute,
                receiverLazy.value?.doList?.toMutableList()
            ) {
            override fun convert(holder: BaseDataBindingHolder<DeliveryNoteDetailBinding>, item: DeliveryNote) {
                holder.dataBinding?.deliveryNote = item
                holder.dataBinding?.root?.let {
                    // "this" here is the adapter object, so the listener gets the adapter plus the
                    // row's note.
                    it.setViewClickListener(ExecuteNoteClickListener(this, item))
                }
                holder.dataBinding?.signButton?.let {
                    // The qualified this passes the fragment rather than the adapter, and the
                    // listener is not tied to a specific note.
                    it.setViewClickListener(ReceiptCodeClickListener(this@ExecuteDeliveryNoteInfoFragment))
                }
            }
        }
        binding.closeIcon.setViewClickListener() { dismiss() }
        return binding.root
    }
}
