/*
 * Six fixed kinds, each pairing a title equal to its constant name with a label value.
 */
package com.telrilor.synergy.models.register

enum class Kind(val title: String, val value: String) {
    GR("GR", "个人"),
    QYWSDZ("QYWSDZ", "企业-外商独资"),
    QYWSHZ("QYWSHZ", "企业-外商合资"),
    QYWSTZ("QYWSTZ", "企业-外商投资"),
    GQ("GQ", "国企"),
    MQ("MQ", "民企"),
}
