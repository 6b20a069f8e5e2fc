/*
 * Provides a compact car-type view inflated from a layout, and a popup that lists a fixed set of
 * box-truck lengths. The popup keeps the chosen label in LiveData. Each list row compares its
 * label with that value to decide whether to show its icon. Each row also gets a click listener
 * built from its selected state, the adapter, the popup, the label and the row's data index.
 */
package com.telrilor.storedeliverydriver.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import app.widgets.SelectItemClickListener
import app.binding.CarTypeListPopBinding
import app.binding.ViewCarTypeBinding

class CarTypeView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, null) {

  val binding: ViewCarTypeBinding

  init {
    // The layout is inflated without attaching and then added explicitly, so its root becomes the
    // single child of this frame.
    val root = LayoutInflater.from(context).inflate(R.layout.view_car_type, this, false)
    addView(root)
    // The icon and text lookups only check that both IDs exist, failing fast with the resource
    // name before bind runs.
    val icon = ViewBindings.findChildViewById(root, R.id.icon) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.icon))
    val text = ViewBindings.findChildViewById(root, R.id.text) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text))
    binding = ViewCarTypeBinding.bind(root)
  }

  class SelectPop(activity: Activity, width: Int, initialPosition: String?, var onItemSelect: (String)->Unit) : PopupWindow(activity) {
    val carTypes = mutableListOf("4.2米厢货",
        "4.3米厢货",
        "4.4米厢货",
        "4.5米厢货",
        "4.6米厢货",
        "4.7米厢货",
        "4.8米厢货")

    /**
     * postValue delivers on the main thread later, so value can still be null when the rows first
     * bind.
     */
    var selectedType: MutableLiveData<String> = MutableLiveData<String>().apply {
      postValue(initialPosition)
    }

    init {
      val root = LayoutInflater.from(activity).inflate(R.layout.car_type_list_pop, null, false)
      val list = ViewBindings.findChildViewById(root, R.id.list) as RecyclerView?
          ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.list))
      val binding = CarTypeListPopBinding.bind(root)
      contentView = binding.root

      this.width = width
      // The height is fixed at 160dp, so a longer list scrolls inside the RecyclerView.
      height = activity.dp2px(160).toInt()
      isFocusable = true
      // Setting a background drawable lets the focusable popup dismiss on outside touches.
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

      binding.list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
      binding.list.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_car_type_list, carTypes) {
        override fun convert(helper: BaseViewHolder, item: String) {
          // Converts the row to a data index by removing header rows; with no headers, the third
          // row gives 2.
          val position = helper.adapterPosition - headerLayoutCount
          helper.setText(R.id.text, item)
          val selected = selectedType.value == item
          helper.setVisible(R.id.icon, selected)
          helper.itemView.setOnClickListener(SelectItemClickListener(selected, this, this@SelectPop, item, position))
        }
      }
    }
  }
}
