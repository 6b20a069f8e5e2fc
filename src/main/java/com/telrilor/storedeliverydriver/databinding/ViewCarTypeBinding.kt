package com.telrilor.storedeliverydriver.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of view_car_type (CarTypeView): the chosen car type and its arrow.
 */
class ViewCarTypeBinding(private val rootView: LinearLayout, val icon: ImageView, val carTypeText: TextView) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
