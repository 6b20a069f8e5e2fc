/*
 * One click listener type shared by several widgets. Each public constructor fixes a kind code and
 * the owner that onClick casts back to, and onClick branches on that code. Kinds 0 to 4 act on a
 * BaseActivity, CommonTitle, NetErrorView, SheetDialog and RegisterActivity, in that order. Any
 * other code, in practice 5 from the RegisterFragment overload, runs the partner selection step.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.telrilor.library.utils.NetUtils
import com.telrilor.library.widgets.CommonTitle
import com.telrilor.library.widgets.NetErrorView
import com.telrilor.library.widgets.dialog.SheetDialog
import com.telrilor.synergy.activities.RegisterActivity
import register.RegisterFragment
import register.RegisterFragment2
import ui.helper.showToastText

/**
 * Private, so kind and owner are always set as a matching pair and the casts in onClick hold.
 */
class ClickDispatcher private constructor(
    private val kind: Int,
    private val owner: Any?
) : View.OnClickListener {

    constructor(title: CommonTitle) : this(1, title)
    constructor(netErrorView: NetErrorView) : this(2, netErrorView)
    constructor(dialog: SheetDialog) : this(3, dialog)
    constructor(activity: RegisterActivity) : this(4, activity)
    constructor(activity: BaseActivity<*, *>) : this(0, activity)
    constructor(activity: RegisterFragment) : this(5, activity)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val baseActivity = owner as BaseActivity<*, *>
                baseActivity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            1 -> {
                val title = owner as CommonTitle
                // Does nothing when no action listener is set.
                title.onActionClickListener?.invoke()
            }
            2 -> {
                val errorView = owner as NetErrorView
                NetUtils.openWirelessSettings()
            }
            3 -> {
                val dialog = owner as SheetDialog
                SheetDialog.Builder.handleClick(dialog, v)
            }
            4 -> {
                val registerActivity = owner as RegisterActivity
                registerActivity.onBackPressed()
            }
            else -> {
                val fragment = owner as RegisterFragment
                val selectedPartnerId = fragment.selectedPartnerId
                // -1 means no partner category is chosen, so the user gets a toast and stays on
                // this step.
                if (selectedPartnerId == -1) {
                    showToastText("请选择合作伙伴分类")
                } else {
                    val bundle = Bundle().apply {
                        putInt(
                            "partnerTypeId",
                            selectedPartnerId
                        )
                    }
                    // The chosen id is passed as the partnerTypeId argument. The transaction is
                    // added to the back stack, so BaseActivity.onBackPressed pops back to this
                    // fragment.
                    val registerFragment2 = RegisterFragment2()
                    registerFragment2.setArguments(bundle)
                    val fragmentManager = fragment.parentFragmentManager
                    fragmentManager.beginTransaction().replace(
                        2131296813,
                        registerFragment2,
                        RegisterFragment2::class.java.name
                    ).addToBackStack(null).commit()
                }
            }
        }
    }
}
