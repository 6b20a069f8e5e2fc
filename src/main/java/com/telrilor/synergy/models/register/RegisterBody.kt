/*
 * Builds the request body for a registration from a Register and a partner type id. The company
 * phone and the currency are copied over. The capital is copied too, from registerCapital.
 */
package com.telrilor.synergy.models.register

data class RegisterBody(
    /**
     *  注册资本
     */
    val registeredCapital:String,
    /**
     *  币种
     */
    val currency:String,
    /**
     *  公司电话
     */
    val companyPhone:String,
    val partnerDTO: PartnerDTO
) {
    companion object {
        /**
         * The same register and partnerTypeId are also passed to PartnerDTO.create to build the
         * nested partner part.
         */
        fun create(register: Register,partnerTypeId:Int): RegisterBody {
            return RegisterBody(
                register.registerCapital,
                register.currency,
                register.companyPhone,
                PartnerDTO.create(register,partnerTypeId)
            )
        }
    }
}
