/*
 * A drop-down popup with three checkable options that reports 1, 2 or 3 through onSelect and
 * closes once an option is clicked. The option matching selected starts checked, and the popup
 * refuses to show for 100 ms after it is dismissed.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.telrilor.library.utils.dp2px
import databinding.ViewSearchTypePopBinding
import ui.helper.setViewClickListener

class AreaSelectAdapter constructor(context: Context, selected:Int,
                                    private val onSelect:(Int)->Unit) : PopupWindow(context) {
    /**
     * Starts at 0, so the first showAsDropDown always passes the time check.
     */
    private var dismissTime: Long = 0
    init {
        val binding= ViewSearchTypePopBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setWidth(context.dp2px(130).toInt())
        setHeight(context.dp2px(151).toInt())
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the popup dismiss it, which sets dismissTime through the overridden
        // dismiss.
        isOutsideTouchable = true

        binding.carOrder.setViewClickListener(){
            onSelect.invoke(1)
            dismiss()
        }
        binding.receiver.setViewClickListener(){
            onSelect.invoke(2)
            dismiss()
        }

        binding.delivery.setViewClickListener(){
            onSelect.invoke(3)
            dismiss()
        }

        // A selected value other than 1, 2 or 3 checks no option here.
        when(selected){
            1->binding.carOrder.isChecked=true
            2->binding.receiver.isChecked=true
            3->binding.delivery.isChecked=true
        }
    }

    override fun dismiss() {
        super.dismiss()
        dismissTime = System.currentTimeMillis()
    }

    /**
     * A show requested within 100 ms of the last dismiss is dropped without notice, so a single
     * touch that both closes the popup and asks for it again does not reopen it.
     */
    override fun showAsDropDown(anchor: View?) {
        //距上次关闭大于100毫秒才显示
        if (System.currentTimeMillis() - dismissTime > 100) {
            super.showAsDropDown(anchor)
        }
    }



}
