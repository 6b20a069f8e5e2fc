/*
 * Shows a fixed list of six TransportArea entries with single selection and no paging.
 * onViewCreated sets the list once. convertItem flags the row equal to selectedArea; on a tap it
 * updates selectedArea, redraws the old and new rows and reports the choice through
 * onAreaSelected.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.binding.TransportAreaBinding
import app.viewmodel2.BaseViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telrilor.library.fragment.ListFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.models.TransportArea
import ui.helper.setViewClickListener as onClick

class TransportAreaFragment : ListFragment<BaseViewModel, TransportAreaBinding, TransportArea>() {

    /**
     * Compared with ==, so a distinct instance with equal content also counts as selected.
     */
    var selectedArea: TransportArea? = null
    /**
     * Set by the caller. It is invoked on every tap, including repeated taps on the area already
     * selected.
     */
    var onAreaSelected: ((TransportArea) -> Unit)? = null

    /** The view model is scoped to this fragment's own ViewModelStore. */
    override fun provideViewModel(): Lazy<BaseViewModel> = createViewModelLazy(
        BaseViewModel::class,
        { this.viewModelStore }
    )

    override val isLoadMoreEnabled: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the adapter data with a mutable list of six entries that share one label and
        // differ only in ids 0 to 5.
        adapter?.setNewInstance(
            listOf(
                TransportArea("区域", "0"),
                TransportArea("区域", "1"),
                TransportArea("区域", "2"),
                TransportArea("区域", "3"),
                TransportArea("区域", "4"),
                TransportArea("区域", "5"))
            .toMutableList())
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_transport_list
    }

    override fun convertItem(holder: BaseDataBindingHolder<TransportAreaBinding>?, item: TransportArea) {
        holder ?: return
        val binding = holder.dataBinding as TransportAreaBinding? ?: return
        // The data index is captured at bind time and used below to redraw the tapped row.
        val adapterPosition = holder.adapterPosition - adapter!!.headerLayoutCount

        binding.setArea(item)
        binding.setFlag(this.selectedArea == item)
        binding.root.onClick {
            // Tapping the already selected area only notifies the listener again.
            if (this.selectedArea == item) {
                this.onAreaSelected?.invoke(item)
            } else {
                if (this.selectedArea != null) {
                    // Finds the previous selection before it is overwritten. The result is -1 when
                    // that entry is absent from the data, and then only the tapped row is redrawn.
                    val oldPos = adapter?.data?.indexOf(this.selectedArea) ?: -1
                    this.selectedArea = item
                    if (oldPos >= 0) adapter!!.notifyItemChanged(oldPos)
                    adapter!!.notifyItemChanged(adapterPosition)
                } else {
                    this.selectedArea = item
                    adapter!!.notifyItemChanged(adapterPosition)
                }
                this.onAreaSelected?.invoke(item)
            }
        }
    }
}
