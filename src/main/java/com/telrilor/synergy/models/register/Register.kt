/*
 * Collects a registration form's answers in mutable properties, and getContentByTitle turns each
 * one into display text keyed by a RegisterBasicTitle row. Unset text rows fall through to one
 * shared input placeholder, while the selection rows return their own placeholder or composed
 * text. Properties declared in the body take no part in equals, hashCode, copy or toString.
 */
package com.telrilor.synergy.models.register

/**
 * desc：注册资料
 */

data class Register(
        var name: String = "",
        var userName: String = "",
        var password: String = "",
        var kind: Kind? = null,
        var registerCapital: String = "",
        var currency: String = "RMB",
        var productCategory: List<ProductCategory> = emptyList(),
        var province: String = "省",
        var city: String = "市",
        var country: String = "区",
        var position: String = "",
        var contact: String = "",
        var phone: String = "",
        var companyPhone: String = "",
        var zipCode: String = "",
        var mail: String = ""
) {
    // Fixed values the partner form sends with every registration (RegisterFragment2).
    var addedByType: Int = 0
    var localType: Int = 0
    var projectScale: Int = 0
    var capital: Int = 0
    var companyLicensePic1: String = ""
    var identityCardNum: String = ""

    /**
     * Every row yields some text, so callers can bind the result without their own null or empty
     * checks.
     */
    fun getContentByTitle(title: RegisterBasicTitle): String {
        when (title) {
            // Each text branch returns only when its field is non-empty; otherwise control leaves
            // the when and reaches the final placeholder.
            RegisterBasicTitle.TITLE_NAME -> if (name.isNotEmpty()) return name
            RegisterBasicTitle.TITLE_ACC -> if (userName.isNotEmpty()) return userName
            RegisterBasicTitle.TITLE_PWD -> if (password.isNotEmpty()) return password
            // A null kind gives the select placeholder, not the input one.
            RegisterBasicTitle.TITLE_PROPERTY -> return kind?.value ?: "请选择"
            RegisterBasicTitle.TITLE_CAPITAL -> if (registerCapital.isNotEmpty()) return registerCapital
            RegisterBasicTitle.TITLE_TYPE -> {
                if (productCategory.isEmpty()) {
                    return "请选择"
                } else {
                    // joinToString uses its default ", " separator, so titles A and B show as "A,
                    // B".
                    return productCategory.joinToString { it.title }
                }
            }
            // This branch always returns, so before any choice the defaults show as 省/市/区.
            RegisterBasicTitle.TITLE_LOCAL -> return "$province/$city/$country"
            RegisterBasicTitle.TITLE_POSITION -> if (position.isNotEmpty()) return position
            RegisterBasicTitle.TITLE_CONTACT_PERSON -> if (contact.isNotEmpty()) return contact
            RegisterBasicTitle.TITLE_CONTACT_PHONE -> if (phone.isNotEmpty()) return phone
            RegisterBasicTitle.TITLE_COMPANY_PHONE -> if (companyPhone.isNotEmpty()) return companyPhone
            RegisterBasicTitle.TITLE_POSTAL_CODE -> if (zipCode.isNotEmpty()) return zipCode
            RegisterBasicTitle.TITLE_MAIL -> if (mail.isNotEmpty()) return mail
        }
        // Only reached by a text row whose field is still empty.
        return "请输入"
    }
}
