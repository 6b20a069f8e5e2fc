package com.telrilor.storedeliverydriver.databinding

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of car_type_list_pop (CarTypeView.SelectPop): the list of car types.
 */
class CarTypeListPopBinding(private val rootView: FrameLayout, val list: RecyclerView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
