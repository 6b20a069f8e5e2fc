/*
 * Retry action for an ErrorLoadView: when pressed, it asks the SelectAreaFragment to reload areas
 * for the stored position and area.
 */
package app.delivery.ui

import android.view.View
import com.telrilor.library.widgets.ErrorLoadView
import com.telrilor.storedeliverydriver.fragments.SelectAreaFragment
import com.telrilor.storedeliverydriver.models.Area

class AreaRetryListener(
  private val fragment: SelectAreaFragment,
  private val position: Int,
  private val area: Area
) : ErrorLoadView.OnActionListener {
  override fun onAction(v: View) {
    fragment.loadAreas(position, area)
  }
}
