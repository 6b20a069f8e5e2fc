/*
 * Binds a filter dialog layout to a FilterDialogFragment, which serves as its view model. Five
 * observable values on the fragment feed the input box, its hint, the title text and two selection
 * texts, and edits flow back to the fragment through inverse listeners. Changes are recorded as
 * bits in mDirtyFlags: observers and setters set bits, and executeBindings takes and clears them
 * under a lock, then refreshes only the views whose bits were set. Clicks on the close, arrow,
 * reset and confirm views all reach _internalCallbackOnClick by source id. Confirm builds a
 * FilterRequestBody and a summary label, hands both to the fragment's callback, and dismisses the
 * dialog.
 */
package app.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.UserInfoManager
import com.telrilor.storedeliverydriver.generated.callback.OnClickListener
import com.telrilor.storedeliverydriver.BR
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.CaptureActivity
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import app.delivery.ui.BottomDialogFragment
import app.delivery.ui.FilterDialogFragment
/**
 * The bindings array comes from mapBindings over 27 slots. Slots 9 to 26 are the id-mapped views
 * listed in sViewsWithIds. The lower slots are views the layout reaches without those ids, some
 * passed to the superclass and the rest picked up in the init block. The 5 matches the five
 * observer registration slots, 0 to 4, used in executeBindings and onFieldChange.
 */
class FilterDialogBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : MotionFormBinding(component, view, 5, bindings[12] as TextView, bindings[13] as LinearLayout, bindings[17] as CheckBox, bindings[16] as LinearLayout, bindings[1] as ImageView, bindings[9] as MotionLayout, bindings[19] as CheckBox, bindings[18] as LinearLayout, bindings[3] as EditText, bindings[15] as CheckBox, bindings[14] as LinearLayout, bindings[22] as TextView, bindings[23] as LinearLayout, bindings[11] as LinearLayout, bindings[26] as FrameLayout, bindings[6] as CheckBox, bindings[24] as FrameLayout, bindings[5] as CheckBox, bindings[25] as FrameLayout, bindings[10] as RelativeLayout, bindings[20] as TextView, bindings[21] as LinearLayout), OnClickListener.Listener {

    companion object {
        // 视图 id 与绑定数组下标的对应关系
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Only slots 9 to 26 appear here, so every view with one of these ids lands at the listed
         * index of the bindings array that the secondary constructor passes in.
         */
        init {
            sViewsWithIds.put(R.id.constraintLayout, 9)
            sViewsWithIds.put(R.id.title_layout, 10)
            sViewsWithIds.put(R.id.search_layout, 11)
            sViewsWithIds.put(R.id.area_label, 12)
            sViewsWithIds.put(R.id.area_layout, 13)
            sViewsWithIds.put(R.id.province_layout, 14)
            sViewsWithIds.put(R.id.province_cb, 15)
            sViewsWithIds.put(R.id.city_layout, 16)
            sViewsWithIds.put(R.id.city_cb, 17)
            sViewsWithIds.put(R.id.district_layout, 18)
            sViewsWithIds.put(R.id.district_cb, 19)
            sViewsWithIds.put(R.id.transport_area_label, 20)
            sViewsWithIds.put(R.id.transport_area_layout, 21)
            sViewsWithIds.put(R.id.route_label, 22)
            sViewsWithIds.put(R.id.route_layout, 23)
            sViewsWithIds.put(R.id.select_route_fragment, 24)
            sViewsWithIds.put(R.id.select_transport_area_fragment, 25)
            sViewsWithIds.put(R.id.select_area_fragment, 26)
        }
    }

    // 输入框内容变化时回写单号
    val mEditCallback1: InverseBindingListener = object : InverseBindingListener {
        // Runs on every text change of inputText. The new text goes into inputNo, which confirm
        // later reads as the order number. If no fragment is bound, the edit is kept only in the
        // view.
        override fun onChange() {
            val oldValue = TextViewBindingAdapter.getTextString(inputText)
            if (mViewModel != null) {
                mViewModel?.inputNo?.set(oldValue)
            }
        }
    }

    /**
     * The text of selectRouteCb is written back to placeholder, which confirm later uses as the route.
     */
    val mEditCallback2: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val oldValue = TextViewBindingAdapter.getTextString(selectRouteCb)
            if (mViewModel != null) {
                mViewModel?.placeholder?.set(oldValue)
            }
        }
    }

    /**
     * The text of selectTransportAreaCb is written back to errorText, which confirm later uses as the
     * transport area.
     */
    val mEditCallback3: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val oldValue = TextViewBindingAdapter.getTextString(selectTransportAreaCb)
            if (mViewModel != null) {
                mViewModel?.errorText?.set(oldValue)
            }
        }
    }

    /**
     * Dirty bits: 0x1 errorText, 0x2 hintText, 0x4 titleText, 0x8 inputNo, 0x10 placeholder, 0x20
     * a new view model, 0x40 full invalidation. Each view-model mask includes 0x20 and 0x40. For
     * example, a change to inputNo alone leaves flags at 0x8, so only the 0x68 blocks run and only
     * inputText's text is reset.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelErrorText: ObservableField<String>? = null
        var viewModelErrorTextValue: String? = null
        var viewModelHintText: LiveData<String>? = null
        var viewModelHintTextValue: String? = null
        var viewModelTitle: LiveData<String>? = null
        var viewModelTitleValue: String? = null
        var dropdownClickListener: DropdownClickListener? = null
        var viewModelInputNo: ObservableField<String>? = null
        var viewModelInputNoValue: String? = null
        var viewModelPlaceholder: ObservableField<String>? = null
        var viewModelPlaceholderValue: String? = null
        val viewModel = this.mViewModel
        // 0x7f covers every bit, so this block is skipped only when nothing is dirty. The later
        // view updates then write nothing, because each one is guarded by a narrower mask.
        if (dirtyFlags and 0x7fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                if (viewModel != null) {
                    viewModelErrorText = viewModel.errorText
                }
                // This runs even when viewModel is null, so the slot's registration is replaced
                // with null and the previous fragment's field stops triggering rebinds here.
                this.updateRegistration(0, viewModelErrorText)

                if (viewModelErrorText != null) {
                    viewModelErrorTextValue = viewModelErrorText.get()
                }
            }
            if (dirtyFlags and 0x62L != 0L) {
                if (viewModel != null) {
                    viewModelHintText = viewModel.hintText
                }
                // LiveData slots use updateLiveDataRegistration rather than updateRegistration.
                // Slots 1 and 2 must match the LiveData cases in onFieldChange.
                this.updateLiveDataRegistration(1, viewModelHintText)

                if (viewModelHintText != null) {
                    viewModelHintTextValue = viewModelHintText.value
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.titleText
                }
                this.updateLiveDataRegistration(2, viewModelTitle)

                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.value
                }
            }
            // A single DropdownClickListener is created once and reused, and only its target
            // fragment is swapped. When viewModel is null, the local stays null and the click
            // handler on mSelectedText is cleared in the 0x60 update below.
            if (dirtyFlags and 0x60L != 0L && viewModel != null) {
                dropdownClickListener = mDropdownListener
                if (dropdownClickListener == null) {
                    dropdownClickListener = DropdownClickListener()
                    mDropdownListener = dropdownClickListener
                }
                dropdownClickListener.value = viewModel
            }
            if (dirtyFlags and 0x68L != 0L) {
                if (viewModel != null) {
                    viewModelInputNo = viewModel.inputNo
                }
                this.updateRegistration(3, viewModelInputNo)

                if (viewModelInputNo != null) {
                    viewModelInputNoValue = viewModelInputNo.get()
                }
            }
            if (dirtyFlags and 0x70L != 0L) {
                if (viewModel != null) {
                    viewModelPlaceholder = viewModel.placeholder
                }
                this.updateRegistration(4, viewModelPlaceholder)

                if (viewModelPlaceholder != null) {
                    viewModelPlaceholderValue = viewModelPlaceholder.get()
                }
            }
        }

        // 0x40 is set only by invalidateAll, which init calls once. Click listeners and text
        // watchers are therefore attached on the first pass and are not re-attached when only data
        // bits change.
        if (dirtyFlags and 0x40L != 0L) {
            //点击事件
            icon.setOnClickListener(mCloseListener)
            //输入框监听
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, mEditCallback1)
            mArrowIcon.setOnClickListener(mArrowListener)
            //重置
            mResetButton.setOnClickListener(mResetListener)
            //确定
            mConfirmButton.setOnClickListener(mConfirmListener)

            // selectRouteCb and selectTransportAreaCb get watchers so that text placed in them,
            // whether by the user or by setText below, flows back into placeholder and errorText.
            TextViewBindingAdapter.setTextWatcher(selectRouteCb, null, null, null, mEditCallback2)
            TextViewBindingAdapter.setTextWatcher(selectTransportAreaCb, null, null, null, mEditCallback3)
        }
        if (dirtyFlags and 0x62L != 0L) {
            inputText.hint = viewModelHintTextValue
        }
        if (dirtyFlags and 0x68L != 0L) {
            TextViewBindingAdapter.setText(inputText, viewModelInputNoValue)
        }
        // Runs on a new view model or a full rebind, pointing mSelectedText at the current
        // listener, or at null when no fragment is bound.
        if (dirtyFlags and 0x60L != 0L) {
            mSelectedText.setOnClickListener(dropdownClickListener)
        }
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(mSelectedText, viewModelTitleValue)
        }
        if (dirtyFlags and 0x70L != 0L) {
            TextViewBindingAdapter.setText(selectRouteCb, viewModelPlaceholderValue)
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(selectTransportAreaCb, viewModelErrorTextValue)
        }
    }

    /**
     * True while any bit is set, including the initial -1 before init narrows it to 0x40.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 64 is 0x40, the full-invalidation bit. Every update mask includes it, so the next
     * executeBindings refreshes every view and attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Only variable id 7 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setViewModel(variable as FilterDialogFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the registration slot passed to updateRegistration or
     * updateLiveDataRegistration in executeBindings: 0 errorText, 1 hintText, 2 titleText, 3
     * inputNo, 4 placeholder. An unknown slot returns false and marks nothing dirty.
     */
    override fun onFieldChange(
            localFieldId: Int,
            `object`: Any,
            fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelErrorText(`object` as ObservableField<String>, fieldId)
            }
            2 -> {
                return onChangeViewModelTitle(`object` as MutableLiveData<String>, fieldId)
            }
            3 -> {
                return onChangeViewModelInputNo(`object` as ObservableField<String>, fieldId)
            }
            1 -> {
                return onChangeViewModelHintText(`object` as MutableLiveData<String>, fieldId)
            }
            4 -> {
                return onChangeViewModelPlaceholder(`object` as ObservableField<String>, fieldId)
            }
        }
        return false
    }

    /**
     * All five change handlers share one pattern. Only a BR._all notification, meaning the whole
     * value changed, sets the field's bit and returns true so that a rebind follows. Any other
     * field id is ignored.
     */
    private fun onChangeViewModelErrorText(androidxDatabindingObservableKString: ObservableField<String>, i: Int): Boolean {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHintText(androidxDatabindingObservableKString: MutableLiveData<String>, i: Int): Boolean {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(androidxDatabindingObservableFieldKString: MutableLiveData<String>, i: Int): Boolean {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelInputNo(androidxDatabindingObservableFieldKString: ObservableField<String>, i: Int): Boolean {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPlaceholder(androidxDatabindingObservableFieldKString: ObservableField<String>, i: Int): Boolean {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 is part of every view-model mask, so a new fragment makes executeBindings re-read
     * all five values, move each registration to the new fragment's fields, and retarget the
     * dropdown listener. The same id 7 that setVariable accepts is then announced through
     * notifyPropertyChanged.
     */
    override fun setViewModel(
            ViewModel: FilterDialogFragment?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * The listener is shared across rebinds, and only value changes. It opens the fragment's
     * areaAdapter as a dropdown anchored to the clicked view.
     */
    class DropdownClickListener : View.OnClickListener {
        @JvmField
        var value: FilterDialogFragment? = null

        /**
         * Requires a bound fragment. Otherwise the assertion throws.
         */
        override fun onClick(arg0: View) {
            val fragment = value!!
            fragment.areaAdapter.showAsDropDown(arg0)
        }
    }

    /**
     * These four are built in init with source ids 1 to 4 and attached in executeBindings when the
     * 0x40 bit is set.
     */
    val mConfirmListener: View.OnClickListener
    val mArrowListener: View.OnClickListener
    val mResetListener: View.OnClickListener
    val mCloseListener: View.OnClickListener
    val mArrowIcon: ImageView
    val mResetButton: TextView
    val mConfirmButton: TextView
    val mSelectedText: TextView
    /**
     * Created lazily in executeBindings the first time a non-null view model is bound, then kept
     * for the life of the binding.
     */
    var mDropdownListener: DropdownClickListener? = null

    /**
     * Starting at all bits set, this initializer runs before the init block below, which then
     * narrows the flags to 0x40 through invalidateAll.
     */
    var mDirtyFlags: Long = -0x1

    constructor(
            component: DataBindingComponent?,
            view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, sViewsWithIds))

    /**
     * Tags on the bound views are cleared. The root view is tagged with this binding so that data
     * binding can later recover the binding from the view.
     */
    init {
        this.icon.setTag(null)
        this.inputText.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.mSelectedText = bindings[2] as TextView
        this.mSelectedText.setTag(null)
        this.mArrowIcon = bindings[4] as ImageView
        this.mArrowIcon.setTag(null)
        this.mResetButton = bindings[7] as TextView
        this.mResetButton.setTag(null)
        this.mConfirmButton = bindings[8] as TextView
        this.mConfirmButton.setTag(null)
        this.selectRouteCb.setTag(null)
        this.selectTransportAreaCb.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids given to OnClickListener are the sourceId values that _internalCallbackOnClick
        // switches on: 1
        // close, 2 arrow, 3 reset, 4 confirm.
        mConfirmListener = OnClickListener(this, 4)
        mArrowListener = OnClickListener(this, 2)
        mResetListener = OnClickListener(this, 3)
        mCloseListener = OnClickListener(this, 1)
        // invalidateAll has to come after the four listeners are assigned, because the first
        // executeBindings attaches them to the views.
        invalidateAll()
    }

    /**
     * Every branch does nothing when no fragment is bound. Source ids that are not 1 to 4 are
     * ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val vma: BottomDialogFragment? = mViewModel
                if (vma != null) {
                    vma.dismiss()
                }
            }
            2 -> {
                val vmb = mViewModel
                if (vmb != null) {
                    CaptureActivity.start(vmb, 1)
                }
            }

            3 -> {
                val vmc = mViewModel
                if (vmc != null) {
                    vmc.resetToCarOrder()
                }
            }

            4 -> {
                val vmd = mViewModel
                if (vmd != null) {
                    // filterBody is created only on the first confirm, with the user's car number
                    // and 3. Later confirms reuse and overwrite the same object, so the fragment
                    // and the callback see one shared instance.
                    if (vmd.filterBody == null) {
                        vmd.filterBody = FilterRequestBody(UserInfoManager.instance.carNumber, 3)
                    }
                    // The three order-number fields are cleared before one is set from orderType.
                    // With orderType 2, for example, only receiverCode holds inputNo's text. An
                    // orderType other than 1, 2 or 3 leaves all three null.
                    vmd.filterBody!!.doNo = null
                    vmd.filterBody!!.receiverCode = null
                    vmd.filterBody!!.toNo = null
                    when (vmd.orderType) {
                        1 -> vmd.filterBody!!.toNo = vmd.inputNo.get()
                        2 -> vmd.filterBody!!.receiverCode = vmd.inputNo.get()
                        3 -> vmd.filterBody!!.doNo = vmd.inputNo.get()
                    }
                    vmd.filterBody!!.deliveryPartyArea = null
                    // errorText and placeholder hold the texts written back from the
                    // transport-area and route views by mEditCallback3 and mEditCallback2.
                    vmd.filterBody!!.transportArea = vmd.errorText.get()
                    vmd.filterBody!!.route = vmd.placeholder.get()

                    // The summary lists the non-empty fields in a fixed order. The first label
                    // carries a prefix, and later labels are joined with "、". For example, with
                    // orderType 3, an input of "D1", an empty transport area and route "R", doNo
                    // and route are set, so filterStr becomes the prefixed delivery-order label,
                    // then "、", then the route label.
                    var filterStr = ""
                    if (!vmd.filterBody?.toNo.isNullOrEmpty()) {
                        filterStr += if (!filterStr.isEmpty())
                            "、派车单"
                        else
                            "自定义派车单"
                    }
                    if (!vmd.filterBody?.receiverCode.isNullOrEmpty()) {
                        filterStr += if (filterStr.isNotEmpty())
                            "、送达方"
                        else
                            "自定义送达方"
                    }
                    if (!vmd.filterBody?.doNo.isNullOrEmpty()) {
                        filterStr += if (filterStr.isNotEmpty())
                            "、交货单"
                        else
                            "自定义交货单"
                    }
                    if (!vmd.filterBody?.deliveryPartyArea.isNullOrEmpty()) {
                        filterStr += if (filterStr.isNotEmpty())
                            "、送达方区域"
                        else
                            "自定义送达方区域"
                    }
                    if (!vmd.filterBody?.transportArea.isNullOrEmpty()) {
                        filterStr += if (filterStr.isNotEmpty())
                            "、运输区域"
                        else
                            "自定义运输区域"
                    }
                    if (!vmd.filterBody?.route.isNullOrEmpty()) {
                        filterStr += if (filterStr.isNotEmpty())
                            "、路线"
                        else
                            "自定义路线"
                    }
                    // onFilterConfirmed may be null, in which case nothing receives the filter.
                    // The dialog is dismissed either way.
                    vmd.onFilterConfirmed?.invoke(vmd.filterBody!!, filterStr)
                    vmd.dismiss()
                }
            }
        }
    }

}
