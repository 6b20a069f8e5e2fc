package com.telrilor.storedeliverydriver.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.parkingwang.keyboard.view.InputView
import com.telrilor.storedeliverydriver.R

/**
 * View binding of view_car_number_input (CarNumberInputView): the plate cells and the button that
 * adds the eighth (new-energy) cell.
 */
class ViewCarNumberInputBinding(private val rootView: LinearLayout, val inputView: InputView, val addOne: FrameLayout) :
    ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewCarNumberInputBinding {
            val root = inflater.inflate(R.layout.view_car_number_input, parent, false)
            if (attachToParent) parent?.addView(root)
            val inputView = ViewBindings.findChildViewById<InputView>(root, R.id.input_view)
            val addOne = ViewBindings.findChildViewById<FrameLayout>(root, R.id.add_one)
            if (inputView == null || addOne == null) {
                throw NullPointerException("Missing required view in view_car_number_input")
            }
            return ViewCarNumberInputBinding(root as LinearLayout, inputView, addOne)
        }
    }
}
