/*
 * Shows the loading dialog, then collects the UpdateViewModel's version-history flow. For each
 * emitted batch it hides the dialog and appends the batch to the caller's list. The viewModel must
 * be an UpdateViewModel, and if the flow emits nothing the dialog stays shown.
 */
package app.account.ui

import com.telrilor.storedeliverydriver.models.VersionHistory
import com.telrilor.synergy.activities.VersionHistoriesActivity
import app.viewmodel.UpdateViewModel
// ———— 异步协程任务扩展 ————
/** 在 Activity 协程中加载版本历史 */
suspend fun VersionHistoriesActivity.loadVersionHistories(histories: MutableList<VersionHistory>) {
    showLoading()
    (viewModel as UpdateViewModel).versionHistories()
        .collect {
            // 收到数据后关闭加载框并追加到列表
            this@loadVersionHistories.hideLoading()
            histories.addAll(it)
        }
}
