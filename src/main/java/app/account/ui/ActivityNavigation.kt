/*
 * Context extension functions that each build an explicit Intent for one screen, copy their
 * arguments into extras under fixed string keys, and start that screen from the receiving Context.
 * The receiving activities must read the same keys: "isPhoneMode", "phoneOrAccount", "type" and
 * "notice".
 */
package app.account.ui

import android.content.Context
import android.content.Intent
import com.telrilor.synergy.activities.ForgetPwdActivity
import com.telrilor.synergy.activities.InputVCodeActivity
import com.telrilor.synergy.activities.NoticeInfoActivity
import com.telrilor.synergy.models.Notice

// ———— Extension 函数 ————
/** 打开忘记密码页 */
fun Context.openForgetPwd(isPhoneMode: Boolean?) {
    val intent = Intent(this, ForgetPwdActivity::class.java).apply {
        putExtra("isPhoneMode", isPhoneMode)
    }
    startActivity(intent)
}

/** 打开输入验证码页 */
fun Context.openInputVCode(phoneOrAccount: String?, type: String, isPhoneMode: Boolean?) {
    val intent = Intent(this, InputVCodeActivity::class.java).apply {
        putExtra("phoneOrAccount", phoneOrAccount)
        putExtra("type", type)
        putExtra("isPhoneMode", isPhoneMode)
    }
    startActivity(intent)
}

/** 打开公告详情 */
fun Context.openNoticeInfo(notice: Notice) {
    val intent = Intent(this, NoticeInfoActivity::class.java).apply {
        // Notice is passed to putExtra directly, so it must be Parcelable or Serializable for an
        // overload to accept it.
        putExtra("notice", notice)
    }
    startActivity(intent)
}
