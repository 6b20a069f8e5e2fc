/*
 * Builds a flat partner record from a Register through the companion create method, copying text
 * fields and reducing the optional kind and the product category list to strings.
 */
package com.telrilor.synergy.models.register

/**
 * 合作伙伴信息
 */
data class PartnerDTO(
        val partnerTypeId: Int,//	合作伙伴类型
        val partnerName: String,
        val userName: String,
        val password: String,
        val kind: String,
        val productCategory: String,
        val province: String,
        val city: String,
        val country: String,
        val position: String,
        val contract: String,
        val phone: String,
        val zipCode: String,
        val mail: String

) {
    companion object {
        fun create(register: Register, partnerTypeId:Int): PartnerDTO {
            val name:String = register.name
            val userName:String = register.userName
            val password:String = register.password
            // A null kind becomes an empty string, so the record never holds null here.
            val kind:String = register.kind?.title ?: ""
            // Category ids "3" and "7" join to "3,7"; an empty list gives "".
            val productCategory:String = register.productCategory.joinToString(",") { it.id }
            val province:String = register.province
            val city:String = register.city
            val country:String = register.country
            val position:String = register.position
            val contact:String = register.contact
            val phone:String = register.phone
            val zipCode:String = register.zipCode
            val mail:String = register.mail
            // Arguments are positional, so their order must match the constructor; contact fills
            // the contract field.
            return PartnerDTO(partnerTypeId, name, userName, password, kind,productCategory,province
            ,city,country,position,contact,phone,zipCode,mail)
        }
    }
}
