package register

import app.register.ui.PartnerListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ClickDispatcher
import com.telrilor.library.widgets.SpaceItemDecoration
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.RegisterActivity
import com.telrilor.synergy.models.register.Partner
import app.binding.generated.ButtonListBaseBinding
import app.imageloader.ChangeHandsObserver
import app.ui.fragment.BaseBindingFragment
import ui.helper.contextDipToPx
import app.viewmodel.PartnerViewModel

class RegisterFragment : BaseBindingFragment<PartnerViewModel, ButtonListBaseBinding>() {
    private val partnerViewModel: PartnerViewModel by viewModels()

    private lateinit var adapter: PartnerListAdapter

    /**
     * -1 means no partner has been picked yet; a click on a list item overwrites it.
     */
    var selectedPartnerId = -1

    override fun lazyViewModel(): Lazy<PartnerViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PartnerListAdapter()
        with(getBinding()) {
            recycler.apply {
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                addItemDecoration(
                    SpaceItemDecoration(contextDipToPx(this@RegisterFragment, 10f))
                )
                // Qualified because inside apply a bare "adapter" refers to the RecyclerView's own
                // property.
                adapter = this@RegisterFragment.adapter
            }
            adapter.setPartnerListener(object : PartnerListAdapter.PartnerTypeOnClick {
                override fun onPartnerClick(partner: Partner) {
                    selectedPartnerId = partner.id
                }
            })
            // The button is routed through ClickDispatcher, which ends up calling isValid() on
            // this fragment.
            button.setOnClickListener(ClickDispatcher(this@RegisterFragment))
        }
        // This screen is step one, so only the first step indicator is enabled; other hosts are
        // left alone.
        requireActivity().let {
            if(it is RegisterActivity){
                it.step1.isEnabled = true
                it.step2.isEnabled = false
                it.step3.isEnabled = false
            }
        }
        with(partnerViewModel) {
            // Bound to the view lifecycle so the observer is removed when the view is destroyed
            // and not duplicated after it is recreated.
            partnerTypeLiveData.observe(viewLifecycleOwner, ChangeHandsObserver(this@RegisterFragment))
            // Loading is shown before the request so the indicator is visible while getPartnerType
            // runs.
            this@RegisterFragment.showLoading()
            getPartnerType()
        }
    }

    /**
     * Closes the host activity and then returns the base result, so any click on the button leaves
     * the screen.
     */
    override fun isValid(): Boolean {
        requireActivity().finish()
        return super.isValid()
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_step1
}
