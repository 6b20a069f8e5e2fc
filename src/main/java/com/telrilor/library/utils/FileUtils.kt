/*
 * Builds ACTION_VIEW intents that open a local file in another app, and picks one of them by file
 * extension. Every builder turns the path into a File, gets its Uri from getUri, sets
 * FLAG_ACTIVITY_NEW_TASK, adds a read grant on API 24 and above, and sets a MIME type for its file
 * kind. openFile checks that the file exists, maps its lowercased extension to a builder, falls
 * back to getAllIntent, and starts the activity. getUri reads ContextUtils.getGlobalContext, so
 * ContextUtils.init has to run first.
 */
package com.telrilor.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 文件工具类
 */
object FileUtils {
    private const val TAG = "FileUtils"

    /**
     * 获取Uri
     */
    private fun getUri(file: File): Uri {
        var uri: Uri

        if (Build.VERSION.SDK_INT >= 24)
            // getGlobalContext throws RuntimeException if ContextUtils.init was never called or
            // its context has been collected.
            uri = FileProvider.getUriForFile(ContextUtils.getGlobalContext(), ContextUtils.getGlobalContext().packageName + ".fileprovider", file)
        else
            uri = Uri.fromFile(file)

        return uri
    }

    /**
     * android获取一个用于打开所有文件的intent
     */
    fun getAllIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        // A null param makes the File constructor throw NullPointerException. Whether the file
        // exists is not checked here, only in openFile.
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            // setFlags replaces all flags, so it must come before addFlags; the reverse order
            // would wipe the read grant. NEW_TASK lets the intent start from a non-Activity
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
            intent.setDataAndType(uri, "*/*")
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(uri, "*/*")
        }

        return intent
    }

    /**
     * android获取一个用于打开APK文件的intent
     */
    fun getApkFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        // The two branches differ only in the read grant. The builders below repeat this shape
        // with another MIME type, set once after the branch.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // This is the APK MIME type, which routes the intent to an installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive")

        return intent
    }

    /**
     * android获取一个用于打开音频文件的intent
     */
    fun getAudioFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.setDataAndType(uri, "audio/*")

        return intent
    }

    /**
     * android获取一个用于打开CHM文件的intent
     */
    fun getChmFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If no installed app accepts this type, startActivity throws ActivityNotFoundException,
        // which openFile catches.
        intent.setDataAndType(uri, "application/x-chm")

        return intent
    }

    /**
     * android获取一个用于打开Excel文件的intent
     */
    fun getExcelFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // openFile sends both xls and xlsx here, so both carry this one type.
        intent.setDataAndType(uri, "application/vnd.ms-excel")

        return intent
    }

    /**
     * android获取一个用于打开HTML文件的intent
     */
    fun getHtmlFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // "text/html" lets browsers and HTML viewers offer to open the file.
        intent.setDataAndType(uri, "text/html")

        return intent
    }

    /**
     * android获取一个用于打开图片文件的intent
     */
    fun getImageFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.setDataAndType(uri, "image/*")

        return intent
    }

    /**
     * android获取一个用于打开PDF文件的intent
     */
    fun getPdfFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // openFile uses this builder for "pdf" only.
        intent.setDataAndType(uri, "application/pdf")

        return intent
    }

    /**
     * android获取一个用于打开PPT文件的intent
     */
    fun getPptFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint")

        return intent
    }

    /**
     * android获取一个用于打开文本文件的intent
     */
    fun getTextFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Only "txt" maps here; other plain-text extensions such as log or csv reach getAllIntent.
        intent.setDataAndType(uri, "text/plain")

        return intent
    }

    /**
     * android获取一个用于打开视频文件的intent
     */
    fun getVideoFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // openFile sends 3gp and mp4 here; other video extensions such as mkv go to getAllIntent.
        intent.setDataAndType(uri, "video/*")

        return intent
    }

    /**
     * android获取一个用于打开Word文件的intent
     */
    fun getWordFileIntent(param: String?): Intent {

        val intent = Intent("android.intent.action.VIEW")
        val file = File(param)

        var uri: Uri? = null
        uri = getUri(file)

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取uri所指向的文件
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Both doc and docx arrive here with this one type.
        intent.setDataAndType(uri, "application/msword")

        return intent
    }

    /**
     * android 打开文件 否则提醒
     */
    fun openFile(context: Context?, file: File) {

        // A missing file is reported with a toast, and the method returns before any intent is
        // built.
        if (!file.exists()) {
            ToastUtils.show(context,"没有找到文件！")
            return
        }

        var intent: Intent

        val params: String = file.path
        /*取得文件名*/
        val str = file.name
        /*取得文件扩展名*/
        var end = str.substring(str.lastIndexOf(".") + 1)
        // The extension is everything after the last dot, lowercased. "Report.PDF" gives "pdf" and
        // "a.tar.gz" gives "gz". A name with no dot gives the whole name, so "README" gives
        // "readme", which matches no case.
        end = end.lowercase()
        // LogUtil.d has an empty body, so nothing is logged here.
        LogUtil.d(TAG, "end:$end")

        // Matching is exact on the lowercased extension. An empty extension from a trailing dot,
        // like any other unmatched one, uses getAllIntent.
        when (end) {
            "3gp", "mp4" -> // 视频
                {
                intent = getVideoFileIntent(params)
            }
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> // 音频
                {
                intent = getAudioFileIntent(params)
            }
            "jpg", "gif", "png", "jpeg", "bmp" -> // 图片
                {
                intent = getImageFileIntent(params)
            }
            "apk" -> // android文件
                {
                intent = getApkFileIntent(params)
            }
            "ppt" -> // PPT文件
                {
                intent = getPptFileIntent(params)
            }
            "xls", "xlsx" -> // Excel文件
                {
                intent = getExcelFileIntent(params)
            }
            "doc", "docx" -> // WORD文件
                {
                intent = getWordFileIntent(params)
            }
            "pdf" -> // pdf文件
                {
                intent = getPdfFileIntent(params)
            }
            "chm" -> // 帮助文件
                {
                intent = getChmFileIntent(params)
            }
            "txt" -> // 文件
                {
                intent = getTextFileIntent(params)
            }
            else -> {
                intent = getAllIntent(params)
            }
        }
        // With a null context the intent is built but never started, and no message is shown.
        if (context != null) {
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("不支持的文件格式")
                e.printStackTrace()
            }
        }
    }
}
