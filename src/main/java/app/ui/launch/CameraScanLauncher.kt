/*
 * Shows the scanner fragment on the capture screen once camera permission is granted, and asks for
 * it otherwise. showScanner looks up one tag, so a single scanner is reused in the frame layout
 * rather than stacked. Every path sets the fragment's hostActivity to the activity.
 */
package app.ui.launch

import android.Manifest
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.CaptureActivity
import com.telrilor.zbar.lib.ScanFragment
import androidx.core.app.ActivityCompat
import permissions.PermissionHelper

/**
 * Tag that lets a later call find the scanner fragment again.
 */
private const val FRAGMENT_TAG = "fragment_tag"

fun CaptureActivity.showScanner() {
    val permissionArr = CAMERA_PERMISSIONS
    // 先判断扫描权限，并请求权限
    if (PermissionHelper.hasPermissions(this, *permissionArr)) {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        when {
            fragment == null -> {
                val scanFragment = ScanFragment()
                supportFragmentManager.run {
                    beginTransaction().add(R.id.frame_layout, scanFragment, FRAGMENT_TAG).show(scanFragment).commit()
                    scanFragment.hostActivity = this@showScanner
                }
            }

            fragment is ScanFragment -> {
                supportFragmentManager.run {
                    beginTransaction().show(fragment).commit()
                    fragment.hostActivity = this@showScanner
                }
            }

            else -> {
                supportFragmentManager.run {
                    // Some other fragment holds the tag, so it is removed before a fresh
                    // ScanFragment is added under the same tag.
                    beginTransaction().remove(fragment).commit()
                    val scanFragment = ScanFragment()
                    beginTransaction().add(R.id.frame_layout, scanFragment, FRAGMENT_TAG)
                        .show(scanFragment).commit()
                    scanFragment.hostActivity = this@showScanner
                }
            }
        }
    } else {
        // Request code 0 marks the camera request in the activity's permission result.
        ActivityCompat.requestPermissions(this, permissionArr, 0)
    }
}

val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
