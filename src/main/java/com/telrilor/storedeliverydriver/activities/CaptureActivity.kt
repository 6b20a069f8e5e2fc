/*
 * Hosts a barcode scanner and returns what it reads. A caller opens it with start and a request
 * code, and showScanner runs on creation. onScanResult sends the scanned text back as the "result"
 * extra with RESULT_OK, then finishes.
 */
package com.telrilor.storedeliverydriver.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.binding.FrameBinding
import com.telrilor.storedeliverydriver.R
import com.telrilor.zbar.lib.ScanFragment
import app.ui.launch.showScanner
import app.viewmodel2.BaseViewModel

/**
 * 扫描页面
 */
class CaptureActivity : BaseActivity<BaseViewModel, FrameBinding>(), ScanFragment.ScanResultListener {

    override fun onScanResult(result: String?) {
        // A null scan is still returned with RESULT_OK, so callers have to check the extra for
        // null.
        Intent().apply {
            putExtra("result", result)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            showScanner()
        }
    }

    override fun getViewModelLazy(): Lazy<BaseViewModel> = viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScanner()
    }


    companion object {
        //启动扫描页面
        fun start(fragment: Fragment, requestCode: Int, title: String? = null) {
            // The caller gets the scan in its own onActivityResult, under the requestCode it
            // passed here.
            val intent = Intent(fragment.activity, CaptureActivity::class.java)
            intent.putExtra("title", null as String?)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
