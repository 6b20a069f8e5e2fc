/*
 * A bottom dialog for a filter: the user picks an order type (car order, receiver or delivery),
 * types a number, and can open area, transport-area and route panels. The panels are shown and
 * hidden by moving the MotionLayout between constraint states. The layout binds to this fragment
 * itself, using the LiveData and ObservableField properties for the title, hint and input. A
 * FilterRequestBody passed as the "body" argument fills in the type and number. setOrderType
 * changes the binding, so it can only run after onCreateView.
 */
package app.delivery.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.binding.MotionFormBinding
import app.popup.AreaSelectAdapter
import app.delivery.viewmodel.MainViewModel
import ui.helper.setViewClickListener
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.fragments.SelectAreaFragment
import com.telrilor.storedeliverydriver.models.FilterRequestBody

class FilterDialogFragment : BottomDialogFragment() {

    lateinit var binding: MotionFormBinding

    val titleText = MutableLiveData<String>()

    val hintText = MutableLiveData<String>()

    val inputNo = ObservableField<String>()

    val placeholder = ObservableField<String>()

    val errorText = ObservableField<String>()

    /**
     * Built once on first use. showAreaPanel adds this same instance under areaFragmentTag.
     */
    val areaFragment by lazy {
        SelectAreaFragment()
    }

    val routeSelector  by lazy {
        TransportAreaFragment()
    }

    val transportSelector by lazy {
        RouteLineListFragment()
    }

    val areaFragmentTag = "selectAreaFragment"

    val transportFragmentTag = "selectTransportFragment"

    val routeLineFragmentTag = "selectRouteLineFragment"

    /**
     * Uses the same codes as setOrderType. It is also read when areaAdapter is first created.
     */
    @JvmField var orderType = 1


    /**
     * The adapter passes a position here and it goes straight to setOrderType. A value other than
     * 1 to 3 is stored but changes no text.
     */
    val onIndexSelected: (position: Int) -> Unit = {
        setOrderType(it)
    }

    /**
     * Lazy, so the adapter gets whatever orderType holds at its first access, and later changes
     * are not passed to its constructor.
     */
    val areaAdapter by lazy {
        AreaSelectAdapter(requireContext(), orderType, onIndexSelected)
    }

    var filterBody: FilterRequestBody? = null

    var onFilterConfirmed: ((filterRequestBody: FilterRequestBody, typeName: String) -> Unit)? = null

    var areaVisible = false

    fun hideAreaPanel() {
        areaVisible = false
        binding.motionLayout.transitionToState(R.id.dismissSelectArea)
    }

    /**
     * If a fragment with the tag already exists, only the transition runs. Otherwise the area
     * fragment is added into R.id.select_area_fragment first, so it is not added twice.
     */
    fun showAreaPanel() {
        areaVisible = true
        val fragment = childFragmentManager.findFragmentByTag(areaFragmentTag)
        if (fragment == null) {
            val transaction = childFragmentManager.beginTransaction()
                .add(R.id.select_area_fragment, areaFragment, areaFragmentTag)
                .show(areaFragment)
            transaction.commit()
            binding.motionLayout.transitionToState(R.id.showSelectArea)
        } else {
            binding.motionLayout.transitionToState(R.id.showSelectArea)
        }
    }

    /**
     * setOrderType(1) has already cleared the input. postValue posts the hint to the main thread,
     * so it arrives after the setValue inside setOrderType.
     */
    fun resetToCarOrder() {
        setOrderType(1)
        hintText.postValue(getString(R.string.input_car_order_no))
        inputNo.set("")
    }

    /**
     * Only request code 1 with RESULT_OK is used. If data is null or lacks "result", inputNo is
     * set to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode ==1 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")
            inputNo.set(result)
        }
    }


    /**
     * binding is lateinit and only assigned here. Any call to setOrderType, showAreaPanel or
     * hideAreaPanel before this throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_filter_ch_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModels<MainViewModel>().value
        binding.setViewModel(this)
        // Needed so changes to titleText and hintText reach the bound views.
        binding.lifecycleOwner = viewLifecycleOwner
        // The type is chosen in this priority order: receiverCode, then doNo, then toNo. For
        // example, a body with both doNo and toNo gives type 3 with doNo. inputNo is set after
        // setOrderType because setOrderType clears it.
        filterBody = arguments?.getParcelable<FilterRequestBody>("body")
        if (filterBody == null) {
            resetToCarOrder()
        } else {
            if (!filterBody!!.receiverCode.isNullOrEmpty()) {
                setOrderType(2)
                inputNo.set(filterBody!!.receiverCode)
            } else if (!filterBody!!.doNo.isNullOrEmpty()) {
                setOrderType(3)
                inputNo.set(filterBody!!.doNo)
            } else if (!filterBody!!.toNo.isNullOrEmpty()) {
                setOrderType(1)
                inputNo.set(filterBody!!.toNo)
            } else {
                setOrderType(1)
                inputNo.set("")
            }
        }
        binding.provinceLayout.setViewClickListener(CheckBox3ClickAction(this))
        binding.cityLayout.setViewClickListener(CheckBox1ClickAction(this))
        binding.districtLayout.setViewClickListener(CheckBox2ClickAction(this))
        binding.provinceCb.setViewClickListener(SelectAllClickListener(this))
        binding.cityCb.setViewClickListener(SelectDeliveryClickListener(this))
        binding.districtCb.setViewClickListener(ToggleCheckListener(this))
        binding.transportAreaLayout.setViewClickListener(RouteConfirmClickListener(this))
        binding.selectTransportAreaCb.setViewClickListener(SelectTransportAreaClickListener(this))
        binding.routeLayout.setViewClickListener(PerformClickListener(this))
        binding.selectRouteCb.setViewClickListener(SelectRouteClickListener(this))
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, startId: Int, fromInterrupt: Boolean, progress: Float) {

            }

            // When the transport-area state finishes, the route checkbox is unchecked. When the
            // area state finishes, both the route and the transport-area checkboxes are unchecked.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.showSelectTransportArea) {
                    binding.selectRouteCb.isChecked = false
                } else if (currentId == R.id.showSelectArea) {
                    binding.selectRouteCb.isChecked = false
                    binding.selectTransportAreaCb.isChecked = false
                }
            }

        })
    }


    // 1: car order, 2: receiver, 3: delivery
    fun setOrderType(type: Int) {
        // The type is stored before the when, so an unknown type is still kept in orderType. The
        // LiveData setValue calls must run on the main thread.
        orderType = type
        when (type) {
            1 -> {
                titleText.setValue(getString(R.string.car_order))
                hintText.setValue(getString(R.string.input_car_order_no))
                // Car order and delivery numbers use a numeric keyboard, and receiver codes use
                // text input. Every branch clears inputNo.
                binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER
                inputNo.set("")
            }
            2 -> {
                titleText.setValue(getString(R.string.receiver))
                hintText.setValue(getString(R.string.input_receiver_no))
                binding.inputText.inputType = InputType.TYPE_CLASS_TEXT
                inputNo.set("")
            }
            3 -> {
                titleText.setValue(getString(R.string.delivery))
                hintText.setValue(getString(R.string.input_delivery_no))
                binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER
                inputNo.set("")
            }
        }
    }

    companion object {

        const val defaultStep = 0
    }
}
