/*
 * Shows the first registration step: a vertical list of partner types loaded through the partner
 * view model. Tapping an entry records its id, and the button goes on to the next step. On
 * creation the fragment enables only the first step tab of a RegisterActivity host, starts
 * observing the partner-type LiveData, shows loading and then launches the fetch.
 */
package register

import app.register.ui.PartnerListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ClickDispatcher
import com.telrilor.library.widgets.recyclerview.SpaceDecoration
import androidx.lifecycle.viewModelScope
import app.viewmodel.fetchPartnerTypes
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.RegisterActivity
import com.telrilor.synergy.models.register.Partner
import app.binding.generated.ButtonListBaseBinding
import app.imageloader.ChangeHandsObserver
import app.ui.fragment.BaseBindingFragment
import ui.helper.fragmentDipToPx
import app.viewmodel.PartnerViewModel

class RegisterFragment : BaseBindingFragment<PartnerViewModel, ButtonListBaseBinding>() {
    private val partnerViewModel: PartnerViewModel by viewModels()

    lateinit var adapter: PartnerListAdapter

    /**
     * Holds -1 until a partner is picked in the list, and each pick overwrites it.
     */
    var selectedPartnerId = -1

    override fun provideViewModel(): Lazy<PartnerViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PartnerListAdapter()
        with(binding) {
            recycler.apply {
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                addItemDecoration(
                    SpaceDecoration(fragmentDipToPx(this@RegisterFragment, 10f), 0)
                )
                // Qualified with the fragment, because inside apply the bare name would be the
                // RecyclerView's own adapter property.
                adapter = this@RegisterFragment.adapter
            }
            adapter.partnerListener = object : PartnerListAdapter.PartnerSelectListener {
                override fun onPartnerSelected(partner: Partner) {
                    selectedPartnerId = partner.id
                }
            }
            // The button is routed through ClickDispatcher, which opens step two with the picked
            // partner type.
            button.setOnClickListener(ClickDispatcher(this@RegisterFragment))
        }
        // Only a RegisterActivity host has step tabs to set, so on any other host this block does
        // nothing.
        requireActivity().let {
            if(it is RegisterActivity){
                it.getStep1().isEnabled = true
                it.getStep2().isEnabled = false
                it.getStep3().isEnabled = false
            }
        }
        with(partnerViewModel) {
            // The observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed and added again on the next onViewCreated.
            partnerTypeLiveData.observe(viewLifecycleOwner, ChangeHandsObserver(this@RegisterFragment))
            this@RegisterFragment.showLoading()
            viewModelScope.launch { fetchPartnerTypes() }
        }
    }

    /**
     * Asked on back: closes the host activity and then returns the base result, so back on step one
     * leaves the screen.
     */
    override val isValid: Boolean
        get() {
            requireActivity().finish()
            return super.isValid
        }

    override val layoutId: Int = R.layout.fragment_register_step1
}
