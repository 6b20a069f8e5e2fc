package com.telrilor.storedeliverydriver.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeliveryNoteItemBinding
import app.binding.ReceiverListBinding
import app.delivery.ui.BottomDialogFragment
import ui.helper.setViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.DeliveryNote
import com.telrilor.storedeliverydriver.models.Receiver

/**
 * Bottom sheet for the place stage; rows are display-only with no click handlers.
 */
class PlaceDeliveryNoteInfoFragment : BottomDialogFragment() {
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
        // A null receiver leaves the header bindings unset and the list empty.
        binding.receiver = receiverLazy.value
        binding.receiverList.layoutManager = LinearLayoutManager(context)
        binding.receiverList.adapter = object :
            BaseQuickAdapter<DeliveryNote, BaseDataBindingHolder<DeliveryNoteItemBinding>>(
                R.layout.item_delivery_note_place,
                receiverLazy.value?.doList?.toMutableList()
            ) {
            // Only binds the note; rows stay display-only.
            override fun convert(holder: BaseDataBindingHolder<DeliveryNoteItemBinding>, item: DeliveryNote) {
                holder.dataBinding?.deliveryNote = item
            }
        }
        binding.closeIcon.setViewClickListener() { dismiss() }
        return binding.root
    }
}
