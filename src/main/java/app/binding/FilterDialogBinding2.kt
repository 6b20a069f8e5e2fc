/*
 * Binds a filter dialog's view model to its layout and turns the dialog's clicks into actions on
 * that view model. Five observed values of the view model are registered under slot numbers 0 to
 * 4: end date, search hint, type text, keyword and start date. When one changes, onFieldChange
 * sets its bit, and executeBindings re-reads only the values whose bit is set, or every value when
 * the view-model bit 0x20 or the full-rebind bit 0x40 is set. Typing in the edit box writes back
 * into the keyword through an inverse listener. Six click callbacks reach _internalCallbackOnClick
 * by source id and close the dialog, pick dates, scan, reset or confirm. Confirm builds the
 * request body and a summary string, then passes both to onConfirm.
 */
package app.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.auth.UserInfoManager
import app.delivery.ui.DatePickerDialogFragment
import app.delivery.ui.FilterDialogFragment2
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.CaptureActivity
import com.telrilor.storedeliverydriver.generated.callback.OnClickListener
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import java.util.Date

/**
 * The 5 passed to the superclass matches the five slot numbers that onFieldChange handles.
 */
open class FilterDialogBinding2 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SearchListBinding(
    component,
    root,
    5,
    bindings[1] as ImageView,
    bindings[3] as TextView,
    bindings[5] as EditText,
    bindings[9] as RecyclerView,
    bindings[2] as TextView
), OnClickListener.Listener {

    /**
     * Created on the first rebind that has a view model, then reused. Later rebinds only change
     * the view model it points to.
     */
    var dropDownListener: DropDownListener? = null

    // Writes the edited text back into viewModel.keyword
    val etFilterInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // When no view model is bound, the edit is dropped. Setting the keyword raises bit
            // 0x8, so the next rebind writes the same text back into etFilterInput.
            val text = TextViewBindingAdapter.getTextString(etFilterInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                viewModel.keyword?.set(text)
            }
        }
    }

    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 0x40.
     */
    var mDirtyFlags: Long = -1L

    val tvFilterType: TextView
    val ivFilterScan: ImageView
    val tvFilterReset: TextView
    val tvFilterConfirm: TextView
    val mCallback174: View.OnClickListener
    val mCallback169: View.OnClickListener
    val mCallback168: View.OnClickListener
    val mCallback173: View.OnClickListener
    val mCallback172: View.OnClickListener
    val mCallback171: View.OnClickListener

    /**
     * 10 is the size of the bindings array. Slot 9 is the list, found by id through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds)
    )

    init {
        ivIcon.tag = null
        tvFilterTitle.tag = null
        etFilterInput.tag = null
        (bindings[0] as LinearLayout).tag = null
        tvFilterType = bindings[4] as TextView
        tvFilterType.tag = null
        ivFilterScan = bindings[6] as ImageView
        ivFilterScan.tag = null
        tvFilterReset = bindings[7] as TextView
        tvFilterReset.tag = null
        tvFilterConfirm = bindings[8] as TextView
        tvFilterConfirm.tag = null
        tvFilterDate.tag = null
        // Registers this binding on the root view so the binding can be looked up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on, so a
        // number
        // and its branch must change together.
        mCallback174 = OnClickListener(this, 6)
        mCallback169 = OnClickListener(this, 3)
        mCallback168 = OnClickListener(this, 1)
        mCallback173 = OnClickListener(this, 5)
        mCallback172 = OnClickListener(this, 4)
        mCallback171 = OnClickListener(this, 2)
        // The first binding pass attaches all six click callbacks and the text watcher.
        invalidateAll()
    }

    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // Source 1 is attached to ivIcon and only dismisses the dialog.
                mViewModel?.dismiss()
            }
            2 -> {
                val viewModel = mViewModel
                // When no view model is bound, the click does nothing.
                if (viewModel != null) {
                    // The start picker is seeded from the text shown in tvFilterDate, so the parse
                    // pattern must match the pattern onDateSelected formats with.
                    val startDate: Date = DateTimeUtils.parseDate(
                        viewModel.binding.tvFilterDate.text.toString(),
                        "yyyy\u5e74MM\u6708dd\u65e5"
                    )
                    val bundle = Bundle()
                    bundle.putSerializable("selectDate", startDate)
                    // The current date goes to the picker under "selectDate", and the picker is
                    // shown on the view model's child fragment manager. The chosen date is stored
                    // in startDate, which raises bit 0x10 and so redraws tvFilterDate.
                    val picker = DatePickerDialogFragment()
                    picker.arguments = bundle
                    val childFragmentManager = viewModel.childFragmentManager
                    picker.show(childFragmentManager, "datePicker")
                    // onDateSelected is assigned after show(). It is only used once a date is
                    // picked, so assigning it later still takes effect.
                    picker.onDateSelected = { date ->
                        viewModel.startDate.value = date
                    }
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Seeded from tvFilterTitle because executeBindings fills that view with
                    // endDate. The chosen date goes back into endDate and then into tvFilterTitle.
                    val endDate: Date = DateTimeUtils.parseDate(
                        viewModel.binding.tvFilterTitle.text.toString(),
                        "yyyy\u5e74MM\u6708dd\u65e5"
                    )
                    val bundle = Bundle()
                    bundle.putSerializable("selectDate", endDate)
                    val picker = DatePickerDialogFragment()
                    picker.arguments = bundle
                    val childFragmentManager = viewModel.childFragmentManager
                    picker.show(childFragmentManager, "datePicker")
                    picker.onDateSelected = { date ->
                        viewModel.endDate.value = date
                    }
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Passes the view model and the number 1 to CaptureActivity.start. Nothing
                    // happens without a view model.
                    CaptureActivity.start(viewModel, 1)
                }
            }
            5 -> {
                // Source 5 is attached to tvFilterReset.
                mViewModel?.reset()
            }
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // The body is created once, from the car number in UserInfoManager and 3, and
                    // reused on later confirms. Any field not reassigned below keeps its earlier
                    // value.
                    if (viewModel.filterBody == null) {
                        viewModel.filterBody = FilterRequestBody(UserInfoManager.instance.carNumber, 3)
                    }
                    val body = viewModel.filterBody!!
                    // Both dates are reformatted from the pattern the date views use into the
                    // request pattern.
                    body.startTime = DateTimeUtils.changeFormat(
                        viewModel.startDate.value,
                        "yyyy\u5e74MM\u6708dd\u65e5",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    body.endTime = DateTimeUtils.changeFormat(
                        viewModel.endDate.value,
                        "yyyy\u5e74MM\u6708dd\u65e5",
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    // A new list is built on each confirm, so labels unchecked since the last
                    // confirm do not remain.
                    val markList = ArrayList<Int>()
                    body.markList = markList
                    markList.addAll(viewModel.labelAdapter.checkedLabels)
                    // All three keyword fields are cleared first, so only the field picked by the
                    // search type holds the keyword. A search type other than 1, 2 or 3 leaves all
                    // three null.
                    body.doNo = null
                    body.receiverCode = null
                    body.toNo = null
                    // The keyword goes into the field chosen by the search type
                    when (viewModel.searchType) {
                        1 -> body.toNo = viewModel.keyword.get()
                        2 -> body.receiverCode = viewModel.keyword.get()
                        3 -> body.doNo = viewModel.keyword.get()
                    }

                    // Summary of the active filters, joined with "\u3001"
                    var text = ""
                    val startTime = viewModel.filterBody?.startTime
                    // The time label is added only when both times are non-empty. Example: both
                    // dates set, search type 2 with a typed keyword, and two checked labels give
                    // four parts: the time label, the receiver label, then each label's desc.
                    if (!startTime.isNullOrEmpty()) {
                        val endTime = viewModel.filterBody?.endTime
                        if (!endTime.isNullOrEmpty()) {
                            if (text.isNotEmpty()) {
                                text += "\u3001"
                            }
                            text += "\u81ea\u5b9a\u4e49\u65f6\u95f4"
                        }
                    }
                    val toNo = viewModel.filterBody?.toNo
                    if (!toNo.isNullOrEmpty()) {
                        if (text.isNotEmpty()) {
                            text += "\u3001"
                        }
                        text += "\u6d3e\u8f66\u5355"
                    }
                    val receiverCode = viewModel.filterBody?.receiverCode
                    if (!receiverCode.isNullOrEmpty()) {
                        if (text.isNotEmpty()) {
                            text += "\u3001"
                        }
                        text += "\u9001\u8fbe\u65b9"
                    }
                    val doNo = viewModel.filterBody?.doNo
                    if (!doNo.isNullOrEmpty()) {
                        if (text.isNotEmpty()) {
                            text += "\u3001"
                        }
                        text += "\u4ea4\u8d27\u5355"
                    }
                    val marks = viewModel.filterBody?.markList
                    if (marks != null) {
                        for (type in marks) {
                            if (text.isNotEmpty()) {
                                text += "\u3001"
                            }
                            // Each checked type takes the desc of the first adapter entry with the
                            // same type.
                            val label = viewModel.labelAdapter.data.firstOrNull { it.type == type }
                            text += label?.desc
                        }
                    }
                    // The body and summary go to onConfirm only if it is set. The dialog is
                    // dismissed either way.
                    viewModel.onConfirm?.invoke(viewModel.filterBody!!, text)
                    viewModel.dismiss()
                }
            }
        }
    }

    public override fun executeBindings() {
        // Copies and clears the flags in one synchronized step, so a change that arrives mid-pass
        // keeps its bit for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var endDateValue: String? = null
        var searchHintValue: String? = null
        var typeTextValue: String? = null
        var viewModelDropDownListener: DropDownListener? = null
        var keywordGet: String? = null
        var startDateValue: String? = null
        // Bits 0x1..0x10 follow the observed fields, 0x20 the view model, 0x40 a full rebind
        if ((dirtyFlags and 0x7fL) != 0L) {
            // Each mask is the value's own bit plus 0x20 and 0x40, so a new view model or a full
            // rebind re-reads every value. For example, 0x61 is 0x40, 0x20 and 0x1, the end-date
            // bit.
            if ((dirtyFlags and 0x61L) != 0L) {
                val endDate = viewModel?.endDate
                // Points slot 0 at the current view model's endDate, or at nothing when the view
                // model is null. Later changes then arrive in onFieldChange as slot 0.
                updateLiveDataRegistration(0, endDate)
                endDateValue = endDate?.value
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val searchHint = viewModel?.searchHint
                updateLiveDataRegistration(1, searchHint)
                searchHintValue = searchHint?.value
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val typeText = viewModel?.typeText
                updateLiveDataRegistration(2, typeText)
                typeTextValue = typeText?.value
            }
            // The drop-down listener depends only on the view model. With no view model it stays
            // null, and tvFilterType's click listener is cleared.
            if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                var listener = dropDownListener
                if (listener == null) {
                    listener = DropDownListener()
                    dropDownListener = listener
                }
                listener.value = viewModel
                viewModelDropDownListener = listener
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val keyword = viewModel?.keyword
                // keyword is read with get() and registered with updateRegistration, unlike the
                // LiveData values around it.
                updateRegistration(3, keyword)
                keywordGet = keyword?.get()
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val startDate = viewModel?.startDate
                updateLiveDataRegistration(4, startDate)
                startDateValue = startDate?.value
            }
        }
        // The callbacks never change, so they are attached only on a full rebind. Each one's
        // source id must match its branch in _internalCallbackOnClick.
        if ((dirtyFlags and 0x40L) != 0L) {
            ivIcon.setOnClickListener(mCallback168)
            tvFilterTitle.setOnClickListener(mCallback169)
            // The inverse listener goes in the last argument, so each text change flows back into
            // keyword.
            TextViewBindingAdapter.setTextWatcher(etFilterInput, null, null, null, etFilterInputandroidTextAttrChanged)
            ivFilterScan.setOnClickListener(mCallback172)
            tvFilterReset.setOnClickListener(mCallback173)
            tvFilterConfirm.setOnClickListener(mCallback174)
            tvFilterDate.setOnClickListener(mCallback171)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(tvFilterTitle, endDateValue)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            etFilterInput.hint = searchHintValue
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(etFilterInput, keywordGet)
        }
        // A null listener here clears the click handler on tvFilterType.
        if ((dirtyFlags and 0x60L) != 0L) {
            tvFilterType.setOnClickListener(viewModelDropDownListener)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(tvFilterType, typeTextValue)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            TextViewBindingAdapter.setText(tvFilterDate, startDateValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: pending bits are dropped. 0x40 alone selects every
            // block in executeBindings.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Only id 7, the view model, is accepted. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setViewModel(variable as FilterDialogFragment2?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given at registration in executeBindings. Slot numbers outside
        // 0 to 4 return false.
        when (localFieldId) {
            0 -> return onChangeViewModelEndDate(fieldId)
            1 -> return onChangeViewModelSearchHint(fieldId)
            2 -> return onChangeViewModelTypeText(fieldId)
            3 -> return onChangeViewModelKeyword(fieldId)
            4 -> return onChangeViewModelStartDate(fieldId)
        }
        return false
    }

    private fun onChangeViewModelEndDate(fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole value, sets the bit. The true result reports that
        // the binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSearchHint(fieldId: Int): Boolean {
        // Same as the end date, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTypeText(fieldId: Int): Boolean {
        // Same as the end date, for slot 2 and bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelKeyword(fieldId: Int): Boolean {
        // Same as the end date, for slot 3 and bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStartDate(fieldId: Int): Boolean {
        // Same as the end date, for slot 4 and bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: FilterDialogFragment2?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model re-reads all five values and rebuilds
            // the drop-down listener.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    // Opens the type popup below the clicked view
    open class DropDownListener : View.OnClickListener {

        /**
         * executeBindings sets this before the listener is attached to tvFilterType.
         */
        var value: FilterDialogFragment2? = null

        override fun onClick(view: View) {
            value!!.typePopup.showAsDropDown(view)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The list is the only view found by id. Its slot 9 matches the RecyclerView cast in
            // the superclass call.
            sViewsWithIds.put(R.id.list, 9)
        }
    }
}
