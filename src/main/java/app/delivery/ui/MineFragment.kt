/*
 * Drives the driver's profile screen. It binds the view model and the live user info to the
 * layout, and maps three radio buttons to tab indexes 0, 1 and 2. It also opens the QR code screen
 * and handles bus events by opening a PDF or the settings screen. The fragment registers with
 * EventBus in onViewCreated and unregisters in onDestroyView, so events arrive only while a view
 * exists. A tab index given to setSelectedTab is kept and applied to the view model again each
 * time the view is created.
 */
package app.delivery.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.UserInfoManager
import app.ui.fragment.BaseBindingFragment
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.activities.PDFViewActivity
import com.telrilor.storedeliverydriver.activities.SettingActivity
import com.telrilor.storedeliverydriver.composeui.pages.myqrcode.MyQrCodeActivity
import com.telrilor.storedeliverydriver.models.FileInfo
import org.greenrobot.eventbus.EventBus
import app.binding.DriverBinding
import app.event.BaseEvent
import app.event.EventType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.imageloader.ChangeHandsObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.helper.setViewClickListener as setOnClick
import ui.helper.showToastText as showToast
import app.delivery.viewmodel.FileExportViewModel

class MineFragment : BaseBindingFragment<FileExportViewModel, DriverBinding>() {

    override val layoutId = R.layout.fragment_mine

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // 待跳转到的tab下标
    private var selectedTab = DEFAULT_POSITION

    override fun provideViewModel(): Lazy<FileExportViewModel> {
        return viewModels<FileExportViewModel>()
    }

    /**
     * Also stored, so that a view created later selects the same tab.
     */
    fun setSelectedTab(index: Int) {
        selectedTab = index
        viewModel.selectTab(index)
    }

    /**
     * Only request code 11 with RESULT_OK is handled. The scanned text is read from the "result"
     * extra and shown in a toast, and it prints as null when that extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫码页返回的结果
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val result = data?.extras?.getString("result")
            showToast("扫码结果：$result")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. For TO_PDF the extra must be a FileInfo, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(baseEvent: BaseEvent) {
        when (baseEvent.eventType) {
            EventType.TO_PDF -> {// 跳转到PDF页面
                val data = baseEvent.extra as FileInfo
                PDFViewActivity.start(context, data)
            }
            EventType.TO_SETTING -> {// 跳转到设置页面
                context?.run {
                    startActivity(Intent(this, SettingActivity::class.java))
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        binding.setViewModel(viewModel)

        // This coroutine is tied to the view's lifecycle, so it stops collecting when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            UserInfoManager.instance.observeUserInfo().collect {
                binding.setDriverInfo(it)
            }
        }

        binding.statsBinding.run {
            // Each button maps to a fixed tab index: the first to 0, the second to 1 and the third
            // to 2.
            radioButton1.setOnCheckedChangeListener(RadioCheckListener(this@MineFragment, DEFAULT_POSITION))
            radioButton2.setOnCheckedChangeListener(RadioCheckListener(this@MineFragment, 1))
            radioButton3.setOnCheckedChangeListener(RadioCheckListener(this@MineFragment, 2))
        }

        binding.userInfoView.qrCode.setOnClick {
            startActivity(Intent(requireContext(), MyQrCodeActivity::class.java))
        }

        // Observed with the view's lifecycle owner, so the observer goes away with the view. The
        // saved tab is selected only after this observer is attached.
        viewModel.liveData.observe(this@MineFragment.viewLifecycleOwner, ChangeHandsObserver(this))
        // 跳转到指定tab
        viewModel.selectTab(selectedTab)
    }
}
