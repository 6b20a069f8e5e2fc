/*
 * Decides whether a version string from the server is newer than the stored client version by
 * comparing the first three numeric parts, split on dots, in order.
 */
package com.telrilor.library.utils

import android.text.TextUtils
import ui.helper.showToastText

/**
 * @desc APP 更新 Version
 */
object VersionUtils {

    /**
     * The value starts empty, and while it is empty isNewVersion always returns false without
     * showing a toast.
     */
    var version_name = ""
    const val APP_KEY = "synergy_android"
    fun isNewVersion(lastVersion: String?): Boolean {
        if (TextUtils.isEmpty(version_name) ||
                TextUtils.isEmpty(lastVersion)) return false
        //后台  1.2.3  客户端  1.2.3
        val client = version_name.split("\\.".toRegex()).toTypedArray()
        val serve = lastVersion!!.split("\\.".toRegex()).toTypedArray()
        // A version with fewer than three parts, such as "1.2", shows an error toast and returns
        // false.
        return if (serve.size >= 3 && client.size >= 3) {
            try {
                val serveX = serve[0].toInt()
                val clientX = client[0].toInt()
                val serveY = serve[1].toInt()
                val clientY = client[1].toInt()
                val serveZ = serve[2].toInt()
                val clientZ = client[2].toInt()
                // The result is true only when the server is strictly higher at the first part
                // that differs. Equal versions return false.
                when {
                    serveX > clientX -> {
                        //后台大版本大于本地
                        true
                    }
                    serveX < clientX -> {
                        false
                    }
                    else -> {
                        //后台 一致
                        when {
                            serveY > clientY -> {
                                //后台中版本 大于 客户端
                                true
                            }
                            serveY < clientY -> {
                                false
                            }
                            else -> {
                                // Both majors and both minors are equal here, so the patch number
                                // alone decides.
                                serveZ > clientZ
                            }
                        }
                    }
                }
            } catch (e: NumberFormatException) {
                // Any part that is not an integer, such as "1.2.x", ends up here and the result is
                // false.
                showToastText("获取最新版本号错误")
                e.printStackTrace()
                false
            }
        } else {
            showToastText("获取最新版本号错误")
            false
        }
    }
}
