/*
 * Shows a date picker dialog along the bottom of the screen and reports the chosen day as a
 * formatted string through onDateSelected. The style is set in onCreate and the window is laid out
 * in onCreateDialog. After the view is created, the picker is primed with a month-ago start, today
 * and the selected day. Every dismiss() runs through the override, so confirm delivers the date,
 * while cancel clears the callback first.
 */
package app.delivery.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.DatePickerDialogBinding
import ui.helper.setViewClickListener as setOnClick
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.library.utils.dp2px
import com.telrilor.storedeliverydriver.R
import java.util.Date

class DatePickerDialogFragment : DialogFragment() {
  private lateinit var binding: DatePickerDialogBinding
  var onDateSelected: ((String) -> Unit)? = null
  private val selectedDate by lazy { arguments?.getSerializable("selectDate") as Date? }

  override fun dismiss() {
    // A missing picker value becomes 0L before formatting, so a date is still delivered rather
    // than skipped.
    val date = DateTimeUtils.formatDateTime(binding.datePickerView.dateLong ?: 0L, "yyyy年MM月dd日")
    onDateSelected?.invoke(date)
    super.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before onCreateDialog builds the dialog, or the style is not applied to it.
    setStyle(STYLE_NO_FRAME, R.style.bottom_dialog)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      setCanceledOnTouchOutside(true)
      setCancelable(true)
      window?.run {
        attributes = attributes?.apply {
          gravity = Gravity.BOTTOM
          width = WindowManager.LayoutParams.MATCH_PARENT
          // The fragment's context, not the window's
          height = this@DatePickerDialogFragment.context?.dp2px(281)?.toInt()!!
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return DatePickerDialogBinding.inflate(layoutInflater, container, false)
      .also {
        binding = it
      }
      .root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.cancelButton.setOnClick {
      // Clearing the callback before dismiss() keeps the overridden dismiss from reporting a date
      // on cancel.
      onDateSelected = null
      dismiss()
    }
    binding.confirmButton.setOnClick { dismiss() }

    val toDate = DateTimeUtils.formatDateTime(Date(), "yyyy-MM-dd")
    // Falls back to today when there is no selectDate argument and formatting yields null.
    val selected = DateTimeUtils.formatDateTime(selectedDate, "yyyy-MM-dd") ?: toDate
    val monthAgo = DateTimeUtils.formatDateTime(DateTimeUtils.monthAgo(), "yyyy-MM-dd")

    // Posted so the picker is configured on the UI thread after the view is attached, with the
    // month-ago start, today and the selected day as formatted strings.
    binding.datePickerView.post(
      DatePickerPostAction(
        binding.datePickerView,
        monthAgo,
        toDate,
        selected
      )
    )
  }
}
