/*
 * Binds one CarOrder to a list-item layout. The setters store the order or the view model, set a
 * bit in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits to
 * decide which views to refresh. The order's fields fill the marker layout and five text views.
 * The take-order view gets one fixed click callback, which posts an event carrying the order on
 * the default EventBus. Every read and write of the flags happens under this object's monitor, so
 * a bit set by a setter during a rebind is not lost.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.delivery.viewmodel.PendingOrderViewModel
import app.event.BaseEvent
import app.event.EventType
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.generated.callback.OnClickListener
import com.telrilor.storedeliverydriver.models.CarOrder
import com.telrilor.storedeliverydriver.widgets.MarkerLayout
import org.greenrobot.eventbus.EventBus

/**
 * Slots 8 to 12 of the bindings array are the views found by id through sViewsWithIds. Slots 0 to
 * 7 are read in init or passed to the superclass.
 */
open class CarOrderItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CarOrderBinding2(
    component,
    root,
    0,
    bindings[8] as LinearLayout,
    bindings[2] as MarkerLayout,
    bindings[12] as ImageView,
    bindings[11] as TextView,
    bindings[10] as LinearLayout,
    bindings[4] as TextView,
    bindings[9] as LinearLayout
), OnClickListener.Listener {

    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 0x4 before any binding
     * runs.
     */
    var mDirtyFlags: Long = -1L

    val titleText: TextView
    val countText: TextView
    val baseInfoText: TextView
    val toNoText: TextView
    val tvTakeOrder: TextView
    val mCallback236: View.OnClickListener

    /**
     * 13 is the size of the bindings array, covering indices 0 through 12.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds)
    )

    init {
        // Each view's tag is reset to null once the view is held in a field.
        markerLayout.tag = null
        (bindings[0] as LinearLayout).tag = null
        titleText = bindings[1] as TextView
        titleText.tag = null
        countText = bindings[3] as TextView
        countText.tag = null
        baseInfoText = bindings[5] as TextView
        baseInfoText.tag = null
        toNoText = bindings[6] as TextView
        toNoText.tag = null
        tvTakeOrder = bindings[7] as TextView
        tvTakeOrder.tag = null
        planLoadDateTv.tag = null
        // Registers this binding on the root view so the binding can be looked up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source id 1 is never checked: _internalCallbackOnClick handles every click the same way.
        mCallback236 = OnClickListener(this, 1)
        // Makes the first executeBindings take the full-rebind branch, which attaches the click
        // listener to tvTakeOrder.
        invalidateAll()
    }

    // Posts a take-order event for the bound order
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Nothing is posted while no view model is set. The view model is only tested for null and
        // is not sent with the event.
        val carOrder = mCarOrder
        val viewModel = mViewModel
        if (viewModel != null) {
            EventBus.getDefault().post(BaseEvent(EventType.TAKE_ORDER_CLICK, carOrder!!))
        }
    }

    public override fun executeBindings() {
        // Copies and clears the flags in one synchronized step. A setter that runs during this
        // binding pass leaves its bit for the next pass instead of having it wiped.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val carOrder = mCarOrder
        var markList: List<String>? = null
        var title: String? = null
        var toNo: String? = null
        var planLoadDateStr: String? = null
        var countInfo: String? = null
        var baseInfo: String? = null
        // Bit 0x1: carOrder, 0x2: viewModel, 0x4: full rebind
        if ((dirtyFlags and 0x5L) != 0L && carOrder != null) {
            // The mask 0x5 means a change that sets only the view-model bit 0x2 refreshes none of
            // these views.
            baseInfo = carOrder.baseInfo
            markList = carOrder.markList
            title = carOrder.title
            toNo = carOrder.toNo
            planLoadDateStr = carOrder.planLoadDateStr
            countInfo = carOrder.countInfo
        }
        // Also runs when carOrder is null. The locals then stay null, so every text and the marker
        // list are cleared.
        if ((dirtyFlags and 0x5L) != 0L) {
            MarkerLayout.bindMarkers(markerLayout, markList)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(countText, countInfo)
            TextViewBindingAdapter.setText(baseInfoText, baseInfo)
            TextViewBindingAdapter.setText(toNoText, toNo)
            TextViewBindingAdapter.setText(planLoadDateTv, planLoadDateStr)
        }
        // The callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags and 0x4L) != 0L) {
            tvTakeOrder.setOnClickListener(mCallback236)
        }
    }

    /**
     * Also true right after construction, because invalidateAll leaves 0x4 set until
     * executeBindings runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: pending order or view-model bits are dropped. 0x4
            // alone still refreshes every view the order drives.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setCarOrder(carOrder: CarOrder?) {
        mCarOrder = carOrder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 4 is the id that setVariable maps to the order. The view model's id is 7.
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun setViewModel(viewModel: PendingOrderViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setCarOrder(variable as CarOrder?)
        } else if (7 == variableId) {
            setViewModel(variable as PendingOrderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observed fields are registered here, so field changes never mark anything dirty.
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Each view id maps to its slot in the bindings array. These slots must match the
            // casts in the superclass call.
            sViewsWithIds.put(R.id.car_order_layout, 8)
            sViewsWithIds.put(R.id.receiver_layout, 9)
            sViewsWithIds.put(R.id.more_layout, 10)
            sViewsWithIds.put(R.id.more_label, 11)
            sViewsWithIds.put(R.id.more_icon, 12)
        }
    }
}
