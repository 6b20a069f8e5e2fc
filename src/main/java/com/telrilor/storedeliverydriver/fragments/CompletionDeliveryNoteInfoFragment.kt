package com.telrilor.storedeliverydriver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractDeliveryNoteBinding
import app.binding.ReceiverListBinding
import app.delivery.ui.BottomDialogFragment
import ui.helper.setViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.Receiver

/**
 * Bottom sheet listing a receiver's delivery notes for the completion stage, each row clickable.
 */
class CompletionDeliveryNoteInfoFragment : BottomDialogFragment() {
    /**
     * Read once on first use; null when no "data" argument was passed, and then the header and
     * list stay empty.
     */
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
        // A null doList gives the adapter no data; toMutableList copies it so the adapter's edits
        // don't touch the receiver.
        binding.receiverList.adapter = object :
            BaseQuickAdapter<DeliveryNote, BaseDataBindingHolder<AbstractDeliveryNoteBinding>>(
                R.layout.item_delivery_note_completion,
                receiverLazy.value?.doList?.toMutableList()
            ) {
            // dataBinding is null-checked because the holder may not carry a binding; such rows
            // are then left unbound.
            override fun convert(holder: BaseDataBindingHolder<AbstractDeliveryNoteBinding>, item: DeliveryNote) {
                holder.dataBinding?.deliveryNote = item
                holder.dataBinding?.root?.let {
                    // Each row's click handler captures that row's note; the adapter is passed as
                    // "this", not the fragment.
                    it.setViewClickListener(CompletionNoteClickListener(this, item))
                }
            }
        }
        binding.closeIcon.setViewClickListener() { dismiss() }
        return binding.root
    }
}
