/*
 * Binds the scan result screen: it maps the inflated layout into views, records the activity as
 * the scan result, and wires one click callback that checks the plate number and order number
 * before sending a sign request through the activity's view model. Binding is lazy: the setter and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later clears the
 * flags and applies what they mark. Only the click-listener bit makes executeBindings do any work.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.auth.UserInfoManager
import ui.helper.showToastText
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.ScanResultActivity
import com.telrilor.storedeliverydriver.generated.callback.OnClickListener
import app.ui.launch.SignSuccessAction
import com.telrilor.storedeliverydriver.models.ScanSignRequest

class ScanResultBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ScanResultBinding(
    bindingComponent, root, 0,
    bindings[2] as EditText,
    bindings[3] as TextView,
    bindings[4] as TextView
), OnClickListener.Listener {

    /**
     * mapBindings fills five slots: the root goes in slot 0, the tagged text view in slot 1, and
     * the ids listed in sViewsWithIds in slots 2 to 4. The primary constructor casts those three
     * to the EditText and the two TextViews it hands to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private val textView: TextView
    private val mCallback1: View.OnClickListener

    // Dirty flag bits: 0x1 scanResult, 0x2 click listener
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as LinearLayout).tag = null
        textView = bindings[1] as TextView
        textView.tag = null
        setRootTag(root)
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, the only click handler
        // here.
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only the listener bit, so the next executeBindings attaches mCallback1 again.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 1 is the scan result; any other id is rejected by returning false.
        if (1 == variableId) {
            setScanResult(variable as ScanResultActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setScanResult(scanResult: ScanResultActivity?) {
        mScanResult = scanResult
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val scanResult = mScanResult
        if (scanResult != null) {
            val plateNumber = UserInfoManager.instance.carNumber
            // Each empty value shows a toast and returns without sending a request; the plate
            // number is checked before the order number.
            if (plateNumber.isNullOrEmpty()) {
                showToastText("\u8f66\u724c\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
            } else if (scanResult.toNo.isNullOrEmpty()) {
                showToastText("\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
            } else {
                // The remark is read from the activity's binding when the click happens, so the
                // text typed at that moment is sent.
                val remark = (scanResult.binding as ScanResultBinding).inputRemark.text.toString()
                val request = ScanSignRequest(
                    plateNumber,
                    scanResult.scannedCode,
                    scanResult.latitude.toString(),
                    scanResult.longitude.toString(),
                    remark,
                    scanResult.toNo
                )
                // The activity closes only through the scanSign callback, after "签到成功".
                scanResult.viewModel.scanSign(request, SignSuccessAction(scanResult))
            }
        }
    }

    override fun executeBindings() {
        // Flags are read and zeroed under the lock, so a change made while binding sets a fresh
        // bit and leads to another pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            textView.setOnClickListener(mCallback1)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.input_remark, 2)
            put(R.id.text_length, 3)
            put(R.id.text_length_limit, 4)
        }
    }
}
