/*
 * Each value is cast without a check, so the kind must match the LiveData being observed. A
 * mismatched pair fails when the first value arrives. Kind 0 expects a list; every other kind
 * expects a single version.
 */
package app.delivery.ui

import androidx.lifecycle.Observer
import com.telrilor.library.widgets.dialog.ChooseDialog
import com.telrilor.storedeliverydriver.models.VersionHistory

/**
 * Observer used by VersionCheckFragment (the version history list).
 *  - kind = 0 : version list -> populate list
 *  - otherwise: new version  -> show upgrade dialog
 */
class VersionUpdateObserver(
    private val owner: VersionCheckFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            KIND_VERSIONS -> owner.bindData(value as List<VersionHistory>)
            else -> {
                val version = value as VersionHistory
                // requireActivity throws if the owner is not attached. UpgradeDownloadAction
                // receives the version and the owner.
                ChooseDialog.warring(
                    owner.requireActivity(),
                    "发现新版本",
                    "更新内容:" + version.updateInfo,
                    "更新",
                    "忽略",
                    UpgradeDownloadAction(version, owner)
                )
            }
        }
    }

    companion object {
        private const val KIND_VERSIONS = 0
    }
}
