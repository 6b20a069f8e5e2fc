/*
 * Turns a radio button's check into a MineFragment tab choice. Indexes 0 and 1 pick those tabs,
 * any other index picks tab 2, and unchecking a button changes nothing.
 */
package app.delivery.ui

import android.widget.CompoundButton

class RadioCheckListener(
  private val owner: MineFragment,
  private val index: Int,
) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    val position = MineFragment.DEFAULT_POSITION

    when (index) {
      0 -> if (isChecked) owner.setSelectedTab(0)
      1 -> if (isChecked) owner.setSelectedTab(1)
      else -> if (isChecked) owner.setSelectedTab(2)
    }
  }
}
