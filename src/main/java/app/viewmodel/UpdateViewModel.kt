package app.viewmodel

import account.api.UserApi
import app.viewmodel2.BaseViewModel

class UpdateViewModel : BaseViewModel() {
    /**
     * NONE skips lazy locking, so repository should be first read from a single thread.
     */
    val repository by lazy(mode = LazyThreadSafetyMode.NONE) {
        UserApi()
    }
}
