/*
 * A function object that writes a given car type string into the CarTypeView's bound text view.
 */
package app.widgets

import android.widget.TextView
import com.telrilor.storedeliverydriver.widgets.CarTypeView

class CarTypeTextUpdater constructor(
        val carTypeView: CarTypeView
) : (String) -> Unit {
    override fun invoke(carType: String) {
        carTypeView.binding.text.text = carType
    }
}
