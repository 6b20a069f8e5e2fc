/*
 * Labels each registration form row and tags it with a viewType code: 0x02 marks the property,
 * product type and region rows, 0x03 only the capital row, 0x01 the rest.
 */
package com.telrilor.synergy.models.register

/**
 * desc：注册条目标题
 */
enum class RegisterBasicTitle(val title: String,val viewType: Int) {
    TITLE_NAME("合作伙伴名称",0x01),
    TITLE_ACC("用户名（登录账号）",0x01),
    TITLE_PWD("密码",0x01),
    TITLE_PROPERTY("性质",0x02),
    TITLE_CAPITAL("注册资本",0x03),
    TITLE_TYPE("提供商品分类",0x02),
    TITLE_LOCAL("地区",0x02),
    TITLE_POSITION("职务",0x01),
    TITLE_CONTACT_PERSON("联系人",0x01),
    TITLE_CONTACT_PHONE("联系人电话",0x01),
    TITLE_COMPANY_PHONE("公司电话",0x01),
    TITLE_POSTAL_CODE("邮编",0x01),
    TITLE_MAIL("邮箱",0x01)
}
