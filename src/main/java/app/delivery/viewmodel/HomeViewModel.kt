/*
 * Exposes four LiveData values, each filled by its own load method. Each method launches a
 * coroutine in the view model scope and writes one repository result. The calls are independent
 * and can run in any order. The repositories are created lazily on first use.
 */
package app.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserInfoManager
import app.base2.CarOrderApi
import app.base2.FileRepository
import app.base2.MessageRepository
import app.viewmodel2.BaseViewModel
import com.telrilor.storedeliverydriver.models.AchievementRate
import com.telrilor.storedeliverydriver.models.OrderCountInfo

class HomeViewModel : BaseViewModel() {
    private val orderRepo by lazy { CarOrderApi() }
    private val storeRepo by lazy { MessageRepository() }
    private val achievementRepo by lazy { FileRepository() }

    val fileNames = MutableLiveData<String>()
    val achievementRates = MutableLiveData<List<AchievementRate>>()
    val orderCounts = MutableLiveData<List<OrderCountInfo>>()
    val storeCount = MutableLiveData<Int>()

    fun loadStoreCount() {
        viewModelScope.launch {
            // The store count comes from sendVerifyCode, called with the phone held by
            // UserInfoManager.
            storeCount.value = storeRepo.sendVerifyCode(UserInfoManager.instance.phone)
        }
    }

    fun loadFileNames() {
        viewModelScope.launch {
            var names = ""
            achievementRepo.fetchFiles().forEach {
                // Every name gets a trailing tab, so files a and b give a, tab, b, tab.
                names += it.fileName + "\t"
            }
            fileNames.value = names
        }
    }

    fun loadOrderCounts() {
        viewModelScope.launch {
            // The car number is read when the coroutine runs, not when the method is called.
            val number = UserInfoManager.instance.carNumber
            orderCounts.value = orderRepo.getOrderCounts(number)
        }
    }

    fun loadAchievementRates(source: Int) {
        viewModelScope.launch {
            achievementRates.value = achievementRepo.fetchAchievementRates(source)
        }
    }
}
