/*
 * Handles settings screen results. Kind 0 receives version data and marks the update row. Any
 * other kind receives a FileInfo and opens it in the PDF viewer under the "data" extra.
 */
package app.ui.launch

import android.content.Intent
import androidx.lifecycle.Observer
import app.binding.AbstractSettingBinding
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.PDFViewActivity
import com.telrilor.storedeliverydriver.activities.SettingActivity
import com.telrilor.storedeliverydriver.models.FileInfo
import com.telrilor.storedeliverydriver.models.VersionData
import androidx.core.content.ContextCompat
class SettingObserver(private val owner: SettingActivity, private val kind: Int) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        when (kind) {
            0 -> {
                owner.apply {
                    // The cast only checks the type; the row is marked the same way whatever the
                    // version data holds.
                    val data = it as VersionData
                    (binding as AbstractSettingBinding).updateItem.content.apply {
                        text = "有新版本"

                        // Colors the update hint with the orange text color, resolved against the
                        // activity.
                        setTextColor(
                            ContextCompat.getColor(
                                owner, R.color.colorTextOrange
                            )
                        )
                    }
                }
            }
            else -> {
                owner.apply {
                    val data = it as FileInfo
                    startActivity(Intent(this, PDFViewActivity::class.java).apply {
                        putExtra("data", data)
                    })
                }
            }
        }
    }
}
