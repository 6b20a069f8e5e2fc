/*
 * Hosts the second registration step, a list of fields whose input is collected into one Register
 * through RegisterChooseListener and its dialogs. On view creation it builds the adapter, city
 * picker and observers, creates the Register, and starts loading product types with the loading
 * indicator shown. RegisterResultObserver later hides the indicator and fills the product lists.
 * Submitting sets fixed values on the Register before passing the click to RegisterClickListener.
 * A registration response arriving on registerResultLiveData then moves the user to the completion
 * screen.
 */
package register

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.register.ui.RegisterAdapter
import databinding.FragmentRegisterBinding
import app.ui.fragment.BaseBindingFragment
import app.viewmodel.PartnerViewModel
import app.viewmodel.partnerTypeLoadCoroutine
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.RegisterActivity
import com.telrilor.synergy.models.register.ProductCategory
import com.telrilor.synergy.models.register.Register
import com.telrilor.synergy.models.register.RegisterBasicTitle
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView

class RegisterFragment2 : BaseBindingFragment<PartnerViewModel, FragmentRegisterBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_register_step2

    /**
     * Replaced with a fresh Register on every onViewCreated, so earlier input does not survive a
     * recreated view.
     */
    lateinit var register: Register

    lateinit var adapter: RegisterAdapter

    //内容选择：区域选择
    lateinit var cityPicker: CityPickerView

    //内容列表，上传时需要传
    lateinit var productCategoryList: List<ProductCategory>
    /**
     * Holds one flag per entry of productCategoryList, in the same order. It is sized when the
     * product types arrive.
     */
    lateinit var productCategorySelected: BooleanArray

    /**
     * This is a Lazy holder, so readers need .value. It yields -1 only when arguments is null; a
     * missing key gives getInt's default of 0.
     */
    val partnerTypeId = lazy {
        arguments?.getInt("partnerTypeId") ?: -1
    }

    override fun provideViewModel() = viewModels<PartnerViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RegisterAdapter()
        binding.rvRegisterContent.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvRegisterContent.adapter = adapter

        val activity = requireActivity()
        //下一步
        if (activity is RegisterActivity) {
            activity.apply {
                getStep1().isEnabled = false
                getStep2().isEnabled = true
                getStep3().isEnabled = false
            }
        }
        // Only reveals the commodity list and does not submit anything.
        binding.btNext.setOnClickListener {
            binding.CommodityList.visibility = View.VISIBLE
        }
        //提交内容
        binding.btPost.setOnClickListener {
            // These fixed values are written just before submission, so they overwrite anything
            // set earlier in the form.
            register.addedByType = 2
            register.localType = 1
            register.projectScale = 1
            register.capital = 1
            register.companyLicensePic1 = "111"
            register.identityCardNum = "101"

            // The same listener class is built with 0 here and with 1 for the agreement text.
            RegisterClickListener(this, 0).onClick(it)
        }
        //协议
        binding.tvAgreement.setOnClickListener(RegisterClickListener(this, 1))

        cityPicker = CityPickerView()
        cityPicker.init(requireContext())
        //配置
        val cityConfig = CityConfig.Builder()
            .visibleItemsCount(7)//显示item的个数
            .setCustomItemLayout(R.layout.item_city)//自定义item的布局
            .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里的textViewId
            .build()
        cityPicker.setConfig(cityConfig)

        // The int passed to RegisterResultObserver picks its branch: 0 handles the registration
        // response, and 1 handles the product-type data.
        viewModel.registerResultLiveData.observe(viewLifecycleOwner, RegisterResultObserver(this, 0))
        viewModel.productTypeLiveData.observe(viewLifecycleOwner, RegisterResultObserver(this, 1))
        register = Register()

        //内容选择
        adapter.listener = RegisterChooseListener(this)

        //请求产品类型
        showLoading()
        with(viewModel) {
            // Runs in the view model's scope, so the load is tied to the ViewModel rather than to
            // this view.
            viewModelScope.launch {
                partnerTypeLoadCoroutine()
            }
        }

    }

    companion object {
        const val defaultCode = 0

        /**
         * 敞开式的单选dialog列表(内联公司性质和注册资金)
         * @param list 选项参数 []
         * @param type 区分是哪个：公司性质 or 注册资金
         */
        fun showChoiceDialog(fragment: RegisterFragment2, list: List<String>, type: RegisterBasicTitle): AlertDialog {
            val builder = AlertDialog.Builder(fragment.requireContext())
            val arrayOfNulls = list.toTypedArray()
            //设置单项选择内容及点击事件
            builder.setItems(arrayOfNulls, KindCapitalDialogListener(list, type, fragment))
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

    }
}
