/*
 * onViewCreated makes this fragment the layout's view model and reads the previous
 * FilterRequestBody from the "body" argument. It fills the date and keyword fields from that body,
 * sets up the label grid, and loads labels through LabelViewModel, whose map a ChangeHandsObserver
 * watches. The fields are observable, so the layout reads them directly, and setSearchType keeps
 * the type, its label, its hint and the keyword in step.
 */
package app.delivery.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchListBinding
import app.delivery.viewmodel.LabelViewModel
import app.imageloader.ChangeHandsObserver
import app.popup.AreaSelectAdapter
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.adapters.LabelSelectAdapter
import com.telrilor.storedeliverydriver.models.FilterRequestBody
import com.telrilor.storedeliverydriver.models.Label

/**
 * Filter of the completed orders (layout fragment_filter_order): date range, keyword of one type
 * (car order / receiver / delivery note, typed or scanned) and labels. The binding's click
 * handlers build the request on confirm and hand it to onConfirm.
 */
class FilterDialogFragment2 : BottomDialogFragment() {

    lateinit var binding: SearchListBinding

    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    /**
     * Set by setSearchType and by the scan result in onActivityResult.
     */
    val keyword = ObservableField<String>()
    val typeText = MutableLiveData<String>()
    val searchHint = MutableLiveData<String>()

    // 1: car order (toNo), 2: receiver (receiverCode), 3: delivery note (doNo)
    var searchType = 1

    var filterBody: FilterRequestBody? = null

    var onConfirm: ((FilterRequestBody, String) -> Unit)? = null

    // Labels of every order type, keyed by type; the completed list shows those of type 3.
    var dataMap = HashMap<Int, List<Label>>()
    val key = 3

    /**
     * On first use it reads markList from filterBody, and that first use comes in onViewCreated
     * after the body is set; a null body gives no preselected labels.
     */
    val labelAdapter by lazy { LabelSelectAdapter(filterBody?.markList ?: listOf()) }

    /**
     * Created on first use with the type current at that moment; its choice goes back through
     * setSearchType, which also replaces the keyword with the default value.
     */
    val typePopup by lazy { AreaSelectAdapter(requireContext(), searchType) { setSearchType(it) } }

    private val labelViewModel by viewModels<LabelViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(this)
        // Lets the layout observe the MutableLiveData fields, tied to the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        filterBody = arguments?.getParcelable("body")
        val body = filterBody
        // Both times go from yyyy-MM-dd HH:mm:ss to a day-only form, so the time of day is not
        // shown.
        startDate.value = DateTimeUtils.changeFormat(body?.startTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")
        endDate.value = DateTimeUtils.changeFormat(body?.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")
        // The stored keyword decides the type: receiver, then delivery note, then car order.
        when {
            // Example: a body with both receiverCode and doNo set opens on type 2 with the
            // receiver code, and the car order number shows only when both are empty.
            !body?.receiverCode.isNullOrEmpty() -> setSearchType(2, body?.receiverCode)
            !body?.doNo.isNullOrEmpty() -> setSearchType(3, body?.doNo)
            else -> setSearchType(1, body?.toNo)
        }
        val labels = view.findViewById<RecyclerView>(R.id.list)
        labels.layoutManager = GridLayoutManager(context, 4)
        labels.adapter = labelAdapter
        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        labelViewModel.labelMap.observe(viewLifecycleOwner, ChangeHandsObserver(this))
        labelViewModel.loadLabels()
    }

    fun setSearchType(type: Int, value: String? = "") {
        // Stored first, so for a type outside 1 to 3 the number is kept while the label and hint
        // stay as they were.
        searchType = type
        when (type) {
            1 -> {
                typeText.value = getString(R.string.car_order)
                searchHint.value = getString(R.string.input_car_order_no)
            }
            2 -> {
                typeText.value = getString(R.string.receiver)
                searchHint.value = getString(R.string.input_receiver_no)
            }
            3 -> {
                typeText.value = getString(R.string.delivery)
                searchHint.value = getString(R.string.input_delivery_no)
            }
        }
        // Every call replaces the keyword, so switching type drops the text typed for the previous
        // type.
        keyword.set(value)
    }

    /**
     * Clears the dates, the keyword and the chosen labels; the request is built anew on confirm.
     */
    fun reset() {
        startDate.value = null
        endDate.value = null
        setSearchType(1)
        // Only the checked list is swapped, so the notify that follows redraws the rows.
        labelAdapter.checkedLabels = listOf()
        labelAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the keyword scan started by the binding.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing extra sets the keyword to null.
            keyword.set(data?.getStringExtra("result"))
        }
    }
}
