/*
 * Shows one location on an AMap map: start packs latitude, longitude, name and description into
 * intent extras, and lazy properties read them back on first use. onCreate centres the camera on
 * the point and marks it, and the navigation button opens a sheet offering two map apps. The
 * MapView's lifecycle methods are forwarded from the matching activity callbacks.
 */
package com.telrilor.storedeliverydriver.activities

import app.ui.launch.MapAppChooserListener
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.telrilor.library.widgets.dialog.SheetDialog
import com.telrilor.storedeliverydriver.R
import app.viewmodel2.BaseViewModel
import app.binding.MapBinding
import ui.helper.setViewClickListener as onClick

/**
 * des ：地图展示
 */
class MapActivity : BaseActivity<BaseViewModel, MapBinding>() {

    companion object {
        /**
         * Does nothing when context is null; the extra keys here must match those the lazy
         * properties below read.
         */
        fun start(context: Context?, lat: Double, lng: Double, name: String, desc: String) {
            context?.apply {
                val intent = Intent(this, MapActivity::class.java)
                intent.putExtra("lat", lat)
                intent.putExtra("lng", lng)
                intent.putExtra("name", name)
                intent.putExtra("desc", desc)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var aMap: AMap
    /**
     * Missing extras default to 0.0, so an intent without coordinates puts the camera and marker
     * at latitude 0, longitude 0.
     */
    val latLng by lazy { LatLng(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0)) }
    /**
     * A missing name or desc becomes an empty string rather than null.
     */
    val name by lazy { intent.getStringExtra("name") ?: "" }
    private val desc by lazy { intent.getStringExtra("desc") ?: "" }

    override fun getLayoutResId(): Int = R.layout.activity_map
    override fun getViewModelLazy(): Lazy<BaseViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must get onCreate with the saved state before its map is read on the next
        // line.
        binding.mapView.onCreate(savedInstanceState)

        aMap = binding.mapView.map
        // CameraPosition takes target, zoom 13, tilt 0 and bearing 0; moveCamera jumps there
        // without animating.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 13f, 0f, 0f)))
        aMap.addMarker(MarkerOptions()
            .position(latLng)
            .title(name)
            .snippet(desc)
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.icon_a_icon_btn_plan_address))))

        // Each sheet entry gets this activity and index 0 or 1, in the order the entries are
        // added.
        binding.navigationBtn.onClick {
            SheetDialog.Builder(this)
                .setTitle("请选择地图进行导航")
                .addSheet(getString(R.string.amap), MapAppChooserListener(this, 0))
                .addSheet(getString(R.string.baidu_map), MapAppChooserListener(this, 1))
                .create()
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map store its state in outState, so the bundle later passed to mapView.onCreate
        // can restore it.
        binding.mapView.onSaveInstanceState(outState)
    }

}
