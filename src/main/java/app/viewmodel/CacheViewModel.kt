package app.viewmodel

import account.api.AccountApi
import app.viewmodel2.BaseViewModel

/**
 * mode is the value that verifyAccountFromCache posts with each result.
 */
class CacheViewModel() : BaseViewModel() {

    var flag = false

    /** 操作模式 */
    val mode = 1

    /** account仓库（懒加载） */
    val repositoryLazy = lazy { AccountApi() }
}
