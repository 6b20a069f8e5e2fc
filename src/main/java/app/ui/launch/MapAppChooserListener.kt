/*
 * Dialog click listener shared by two screens, with kind fixed at construction choosing the
 * branch. MapActivity passes 0 or 1 to start navigation in one of two external map apps toward its
 * latLng and name. RegisterFragment2 always gets kind 2 and writes the chosen product categories
 * back into its register form.
 */
package app.ui.launch

import android.content.DialogInterface
import com.telrilor.library.utils.AppUtils
import com.telrilor.library.utils.MapNavigator
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.storedeliverydriver.activities.MapActivity
import register.RegisterFragment2

class MapAppChooserListener private constructor(private val kind: Int, private val target: Any)
    : DialogInterface.OnClickListener {

    constructor(target: MapActivity, type: Int) : this(type, target)
    constructor(target: RegisterFragment2) : this(2, target)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                target.apply {
                    target as MapActivity
                    if (AppUtils.isAvilible(target, "com.autonavi.minimap")) {
                        MapNavigator.openAMap(target, target.latLng.latitude,
                            target.latLng.longitude, target.name)
                        // The dialog is dismissed in both branches; it must be non-null here or
                        // the !! throws.
                        dialog!!.dismiss()
                    } else {
                        dialog!!.dismiss()
                        // When the map app package is not installed, a toast is shown instead of
                        // navigating.
                        ChooseDialog.toast(target, message = "未安装高德地图")
                    }
                }
            }
            1 -> {
                target.apply {
                    target as MapActivity
                    if (AppUtils.isAvilible(target, "com.baidu.BaiduMap")) {
                        MapNavigator.openBAIDUMap(target, target.latLng.latitude,
                            target.latLng.longitude, target.name)
                        dialog!!.dismiss()
                    } else {
                        dialog!!.dismiss()
                        ChooseDialog.toast(target, message = "未安装百度地图")
                    }
                }
            }
            else -> {
                target.apply {
                    target as RegisterFragment2
                    // Keeps the categories whose flag is true, by index: flags [true, false, true]
                    // with list [A, B, C] give [A, C].
                    target.register.productCategory = target.productCategorySelected.toList().mapIndexed {
                            i, b ->
                        if (b) {
                            target.productCategoryList[i]
                        } else {
                            null
                        }
                    }.filterNotNull()
                    // The adapter is refreshed with the updated register so the form shows the new
                    // selection.
                    target.adapter.update(target.register)
                }
            }
        }
    }
}
