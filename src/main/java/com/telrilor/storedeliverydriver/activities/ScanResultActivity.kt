/*
 * Shows the result page after a scan: on a first start it launches the scanner before the page is
 * built, and on a restored start it takes the earlier code back from the saved state.
 * onActivityResult stores a non-empty scanned code or closes the page, and it also restarts
 * location for request code 1. onRequestPermissionsResult restarts location when the permission
 * request with code 2 is fully granted. The remark box shows a live character count that changes
 * color, and focusing the box scrolls the page to it.
 */
package com.telrilor.storedeliverydriver.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.binding.ScanResultBinding
import app.delivery.viewmodel.ScanSignViewModel
import login.LoginRedirector
import app.navigation.LoginNavigator
import app.ui.launch.requestLocation
import ui.helper.showToastText
import com.telrilor.storedeliverydriver.R

class ScanResultActivity : BaseActivity<ScanSignViewModel, ScanResultBinding>() {

    companion object {
        /**
         * Request code for the scanner launch; onActivityResult matches the scanner's answer
         * against it.
         */
        const val REQUEST_SCAN = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_scan_result

    override fun getViewModelLazy(): Lazy<ScanSignViewModel> {
        return viewModels()
    }

    val toNo by lazy {
        intent.getStringExtra("toNo") ?: ""
    }
    /**
     * Starts at 0.0 and is never set in this class.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Empty until a scan returns a non-empty result or a saved state restores it;
     * onSaveInstanceState writes it out under "scannedCode".
     */
    var scannedCode: String = ""
    /**
     * Nullable because findViewById returns null when the layout has no view with that id.
     */
    private val scrollInfo by lazy { binding.root.findViewById<ScrollView>(R.id.scroll_view) }

    override val customTitle: LoginRedirector get() = LoginNavigator(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes other than REQUEST_SCAN and 1 are ignored.
        when (requestCode) {
            //处理扫描结果
            REQUEST_SCAN -> when (resultCode) {
                RESULT_OK -> {
                    val result = data?.getStringExtra("result")
                    if (!result.isNullOrEmpty()) {
                        // Only a non-null, non-empty result is kept, so scannedCode never holds a
                        // failed scan.
                        scannedCode = result
                    } else {
                        finish()
                        showToastText("没有扫到正确的二维码")
                    }
                }
                RESULT_CANCELED -> {
                    showToastText("扫码取消")
                    finish()
                }
                else -> {
                    // Any result code other than OK or CANCELED closes the page without a message.
                    finish()
                }
            }
            1 -> {
                requestLocation()
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 定位权限申请（requestLocation 的请求码 2）获准后开始定位
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            requestLocation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("scannedCode", scannedCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // open the scanner before the page itself is set up
        if (savedInstanceState == null) {
            val intent = Intent()
            intent.setClass(this, CaptureActivity::class.java)
            intent.putExtra("title", null as String?)
            startActivityForResult(intent, REQUEST_SCAN)
        } else {
            // Reading the code back instead of rescanning keeps a rotation or process restore from
            // opening the scanner a second time.
            scannedCode = savedInstanceState.getString("scannedCode") ?: ""
        }
        super.onCreate(savedInstanceState)
        requestLocation()
        // Gives the layout's data binding this activity, so it can read fields such as
        // scannedCode.
        binding.setScanResult(this)

        binding.inputRemark.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    val length = p0?.length ?: 0
                    binding.titleView.text = length.toString()
                    // The length shown is the remark's character count, and the color changes at
                    // 20. For example, 19 characters show in gray and 20 show in orange.
                    if(length<20) {
                        binding.infoView.setTextColor(
                            ContextCompat.getColor(
                                this@ScanResultActivity,
                                R.color.colorTextGray2
                            )
                        )
                    }else{
                        binding.infoView.setTextColor(
                            ContextCompat.getColor(
                                this@ScanResultActivity,
                                R.color.colorTextOrange
                            )
                        )
                    }
                }
            }
        )

        binding.inputRemark.setOnFocusChangeListener { view, b ->
            if (b) {
                // post defers the scroll until after pending layout, so view.top holds the field's
                // settled position rather than a stale one.
                scrollInfo?.post {
                    scrollInfo.scrollTo(0, view.top)
                }
            }
        }

    }
}
