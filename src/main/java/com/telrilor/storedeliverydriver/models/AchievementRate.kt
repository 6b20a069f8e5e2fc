package com.telrilor.storedeliverydriver.models

/**
 * 类描述：达成率对象 <br></br>
 */
data class AchievementRate(
    val type: String,//达成率类型
    val rate: String,//达成率
)
