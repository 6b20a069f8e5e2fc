/*
 * Enumerates the kinds of events carried by BaseEvent: order grabbing and refreshes, reading,
 * signing, navigation, app settings, password changes, login and token expiry.
 */
package app.event

/**
 * 事件种类
 */
enum class EventType {
    // 抢单成功
    TAKE_ORDER_SUCCESS,
    //阅读完成
    MAKE_READ,
    //签收的点击事件
    SIGN_OK,
    TAKE_ORDER_CLICK,
    TO_PDF,
    //跳转到设置页面
    TO_SETTING,
    //更新新订单
    ON_REFRESH_NEW_ORDER,
    //更新执行中订单
    ON_REFRESH_EXE_ORDER,
    //更新已完成订单
    ON_REFRESH_COM_ORDER,
    //更新已撤回订单
    ON_REFRESH_CH_ORDER,
    EXIT_APP,
    //修改APP成功
    EDIT_HOME_APP_SUCCESS,
    //APP群APP设置变更
    HOME_APP_CHANGE,
    //修改登录密码成功
    RESET_PWD_SUCCESS,
    //修改支付密码成功
    CHANGE_PWD_SUCCESS,
    //首页点击消息
    TOGGLE_TO_NOTICE_TAB,
    //登录成功
    PHONE_LOGIN_SUCCESS,
    //h5token失效
    H5_TOKEN_INVALID
}
