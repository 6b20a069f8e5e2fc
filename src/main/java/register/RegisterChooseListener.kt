/*
 * Routes events from the registration list adapter into RegisterFragment2. Typed text is copied
 * into the matching Register field, and a tapped title opens the picker for that field. The
 * property and capital titles share the fragment's showChoiceDialog helper. The product-type title
 * opens a multi-choice dialog bound to the fragment's selection flags, and the region title opens
 * the city picker. Titles with no branch are ignored.
 */
package register

import androidx.appcompat.app.AlertDialog
import app.register.ui.RegisterAdapter
import app.ui.launch.MapAppChooserListener
import com.telrilor.synergy.models.register.RegisterBasicTitle

class RegisterChooseListener(private val fragment: RegisterFragment2) : RegisterAdapter.RegisterFieldListener {
    /**
     * Each edit overwrites the field with the full current text. TITLE_CAPITAL is handled here as
     * text and also in onTitleClicked as a choice dialog.
     */
    override fun onTextChanged(msg: String, type: RegisterBasicTitle) {
        when (type) {
            //手机号
            RegisterBasicTitle.TITLE_ACC -> fragment.register.userName = msg
            RegisterBasicTitle.TITLE_CONTACT_PHONE -> fragment.register.phone = msg
            //电子邮箱
            RegisterBasicTitle.TITLE_MAIL -> fragment.register.mail = msg
            //密码
            RegisterBasicTitle.TITLE_PWD -> fragment.register.password = msg
            //姓名
            RegisterBasicTitle.TITLE_CONTACT_PERSON -> fragment.register.contact = msg
            //邮编
            RegisterBasicTitle.TITLE_POSTAL_CODE -> fragment.register.zipCode = msg
            //公司名
            RegisterBasicTitle.TITLE_NAME -> fragment.register.name = msg
            //注册资金
            RegisterBasicTitle.TITLE_CAPITAL -> fragment.register.registerCapital = msg
            //职位
            RegisterBasicTitle.TITLE_POSITION -> fragment.register.position = msg
            //公司电话
            RegisterBasicTitle.TITLE_COMPANY_PHONE -> fragment.register.companyPhone = msg
            else -> {}
        }
    }

    /**
     * Both option lists are rebuilt on every tap, and only the property and capital branches use
     * them.
     */
    override fun onTitleClicked(type: RegisterBasicTitle) {
        //单选对话框共用的list
        val property = listOf("个人", "企业-外商独资", "企业-外商合资", "企业-外商投资", "国企", "民企")
        val capital = listOf(
            "RMB", "XJPY", "MY", "OY", "MLXYLJT", "FLBBS", "TZ", "YDNXYLB", "YND", "SLLKLB", "WLY", "JPZRE", "MDY",
            "LOJP", "YDLB", "YB", "RY", "GY", "XTB", "AMY", "HY", "DGMK", "JY", "AY", "XXLY", "RSFL"
        )
        //多选支持产品：数据驱动
        when (type) {
            //公司性质
            RegisterBasicTitle.TITLE_PROPERTY -> RegisterFragment2.showChoiceDialog(fragment, property, type)
            //注册资金
            RegisterBasicTitle.TITLE_CAPITAL -> RegisterFragment2.showChoiceDialog(fragment, capital, type)
            //支持产品列表
            RegisterBasicTitle.TITLE_TYPE -> {
                val builder = AlertDialog.Builder(fragment.requireContext())
                // Needs productCategoryList and productCategorySelected to have been set by the
                // product-type observer, because both are lateinit. Row positions follow
                // productCategoryList order, so row which maps to the same index in
                // productCategorySelected.
                val arrayOfNulls = fragment.productCategoryList.map { it.title }.toTypedArray()
                //设置多项选择内容、初始选中状态及点击事件
                builder.setMultiChoiceItems(
                    arrayOfNulls,
                    fragment.productCategorySelected,
                    MultiChoiceListener(fragment)
                )
                builder.setPositiveButton("确认", MapAppChooserListener(fragment))
                builder.create().show()
            }
            //所在地区
            RegisterBasicTitle.TITLE_LOCAL -> {
                //调用弹出对话框
                val register = fragment.register
                // A new listener is set before each show, so the picked region is written into the
                // fragment's current Register.
                fragment.cityPicker.setOnCityItemClickListener(
                    CityPickerSelectionListener(
                        register,
                        fragment
                    )
                )
                fragment.cityPicker.showCityPicker()
            }
            else -> {}
        }

    }

}
