/*
 * Routes observed values, photo taps and bottom-navigation selections to one of seventeen screens,
 * one public constructor per screen type. The private primary constructor pairs the screen with a
 * fixed kind number. onChanged branches on the screen's runtime type, casts the emitted value to
 * the type that screen works with, and then fills its adapter, bindings or fields, or starts the
 * next activity. onPhotoTap assumes the target is a PhotoActivity and onNavigationItemSelected
 * assumes a HomeActivity. Registering either listener on an observer built for another screen
 * fails at the cast.
 */
package app.imageloader

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.account.ui.ChangePwdSuccessAction
import app.account.ui.openInputVCode
import app.binding.DriverBinding
import app.binding.PdfViewBinding
import app.binding.SwitchBinding
import app.delivery.ui.ChangeHandsFragment
import app.delivery.ui.CompletionOrderFragment
import app.delivery.ui.FilterDialogFragment2
import app.delivery.ui.MessageListFragment
import app.delivery.ui.MineFragment
import app.delivery.ui.NewOrderListFragment
import app.event.BaseEvent
import app.event.EventType
import app.viewmodel.UserTypeViewModel
import app.viewmodel.CacheViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.NoticeViewModel
import app.viewmodel2.Resource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.library.utils.ToastUtils
import com.telrilor.storedeliverydriver.activities.NotificationOptionAct
import com.telrilor.storedeliverydriver.activities.PDFViewActivity
import com.telrilor.storedeliverydriver.activities.PhotoActivity
import com.telrilor.storedeliverydriver.composeui.pages.forgetpwd.ForgetPwdActivity
import com.telrilor.storedeliverydriver.composeui.pages.setnewpwd.SetNewPwdActivity
import com.telrilor.storedeliverydriver.models.Label
import com.telrilor.storedeliverydriver.models.MessageList
import com.telrilor.storedeliverydriver.models.TaskOverview
import com.telrilor.synergy.activities.ChangePasswordActivity
import com.telrilor.synergy.activities.HomeActivity
import com.telrilor.synergy.activities.MobileNumberLoginActivity
import com.telrilor.synergy.activities.SelectUserTypeActivity
import com.telrilor.synergy.models.register.PartnerType
import home.NoticeFragment
import home.RefreshTimeJob
import kotlinx.coroutines.launch
import register.RegisterFragment
import ui.helper.postDelayedOnMain
import ui.helper.showToast
import java.io.File

/**
 * Kind numbers are fixed per constructor and do not follow declaration order: MessageListFragment
 * is 8 and NewOrderListFragment is 5, for example.
 */
class ChangeHandsObserver private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<Any?>,
    lee.vioson.photoview.photoview.PhotoViewAttacher.OnPhotoTapListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    constructor(target: NotificationOptionAct) : this(1, target)

    constructor(target: PDFViewActivity) : this(2, target)

    constructor(target: PhotoActivity) : this(3, target)

    constructor(target: ForgetPwdActivity) : this(4, target)

    constructor(target: ChangePasswordActivity) : this(11, target)

    constructor(target: com.telrilor.synergy.activities.ForgetPwdActivity) : this(12, target)

    constructor(target: HomeActivity) : this(13, target)

    constructor(target: MobileNumberLoginActivity) : this(14, target)

    constructor(target: SelectUserTypeActivity) : this(15, target)

    constructor(target: MessageListFragment) : this(8, target)

    constructor(target: NewOrderListFragment) : this(5, target)

    constructor(target: MineFragment) : this(9, target)

    constructor(target: ChangeHandsFragment) : this(10, target)

    constructor(target: CompletionOrderFragment) : this(6, target)

    constructor(target: FilterDialogFragment2) : this(7, target)

    constructor(target: RegisterFragment) : this(16, target)

    constructor(target: NoticeFragment) : this(17, target)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(result: Any?) {
        when(target){
            is RegisterFragment -> {
                // Loading is hidden first, whatever the data holds. The adapter's partners are
                // then replaced by every entry of deliver.data paired with false, and the whole
                // list is redrawn.
                val deliver = result as PartnerType
                target.apply {
                    hideLoading()
                    adapter.partners.apply {
                        clear()
                        addAll(deliver.data.map {
                            return@map Pair(it,false)
                        })
                    }

                    adapter.notifyDataSetChanged()
                }
            }
            is NoticeFragment ->{
                val noticeList = result as List<Nothing>
                // Page 1 resets both the list and the refresh time. Every later page only appends,
                // so items build up across pages until the next page-1 load.
                if ((target.viewModel as NoticeViewModel).pageNum == 1) {
                    // 第一页：刷新时间、替换列表并结束下拉刷新
                    val currentTimeMillis = System.currentTimeMillis()
                    target.refreshTime.value = DateTimeUtils.getformatFriendly(currentTimeMillis)
                    // The job gets the same timestamp shown above and runs in the fragment's
                    // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                    target.lifecycleScope.launch(block = RefreshTimeJob(target, currentTimeMillis))
                    target.notices.clear()
                    target.notices.addAll(noticeList)
                    // The safe calls skip this when refreshState or its isRefreshing is null.
                    target.refreshState?.isRefreshing?.value = false
                } else {
                    target.notices.addAll(noticeList)
                    target.refreshState?.isRefreshing?.value = false
                }
                // This is true only when the page came back full. With pageSize 20, a page of 20
                // items gives true and a page of 7 gives false.
                target.refreshing.value = noticeList.size >= (target.viewModel as NoticeViewModel).pageSize
            }
            is NewOrderListFragment ->{
                // The list goes to bindData unchanged. The List<Nothing> cast only checks that
                // result is a List, not what its elements are.
                target.bindData(result as List<Nothing>)
            }

            is MineFragment ->{
                val list = result as List<TaskOverview>
                // Each item binds the stats view for its own status, and statuses outside the six
                // listed types are skipped. Two items with the same status bind the same view
                // twice, the later one last.
                list.forEach { item ->
                    when(item.status){
                        TaskOverview.Type.ORDER_ARRIVED.type ->{
                            NoteCheckListener.bindOverview(item,(target.binding as DriverBinding).statsBinding.orderArrived)//已到达
                        }
                        TaskOverview.Type.ORDER_ACCEPT.type ->{
                            NoteCheckListener.bindOverview(item,(target.binding as DriverBinding).statsBinding.orderAccept)//已接单
                        }
                        TaskOverview.Type.ORDER_IN_TRANSIT.type ->{
                            NoteCheckListener.bindOverview(item,(target.binding as DriverBinding).statsBinding.orderInTransit)//运输中
                        }
                        TaskOverview.Type.ORDER_COMPLETED.type ->{
                            NoteCheckListener.bindOverview(item,(target.binding as DriverBinding).statsBinding.orderCompleted)//已完成
                        }
                        TaskOverview.Type.ORDER_EXPEDITED.type ->{
                            NoteCheckListener.bindOverview(item,(target.binding as DriverBinding).statsBinding.orderExpedited)//已改派
                        }
                        TaskOverview.Type.ORDER_EXCEPTIONAL.type ->{
                            NoteCheckListener.bindOverview(item,(target.binding as DriverBinding).statsBinding.orderExceptional)//异常
                        }
                    }
                }
            }

            is CompletionOrderFragment -> {
                target.bindData(result as List<Nothing>)
            }
            is ChangeHandsFragment ->{
                target.bindData(result as List<Nothing>)
            }
            is FilterDialogFragment2 ->{
                val data = result as HashMap<Int, List<Label>>
                target.dataMap = data
                // The whole map is stored on the fragment. Only the list under target.key reaches
                // the adapter, as a mutable copy, or null when that key is absent.
                target.labelAdapter.setNewInstance(target.dataMap[target.key]?.toMutableList())
            }
            is MessageListFragment ->{
                val list = result as MessageList
                // A null list becomes an empty ArrayList, so bindData always receives a list.
                target.bindData(list.list?:ArrayList())
            }

            is MobileNumberLoginActivity -> {
                // The emitted value is ignored. Any emission starts HomeActivity, posts
                // PHONE_LOGIN_SUCCESS with a null payload, and then finishes this screen.
                target.startActivity(Intent(target, HomeActivity::class.java))
                EventBus.getDefault().post(BaseEvent(EventType.PHONE_LOGIN_SUCCESS, null))
                target.finish()
            }

            is com.telrilor.synergy.activities.ForgetPwdActivity -> {
                val resource = result as Resource<*>
                val viewModel = target.viewModel as UserTypeViewModel

                // The code is checked against the view model's modeFirst, then modeThird, then
                // modeSecond. A code equal to none of them does nothing.
                when (resource.code) {
                    viewModel.modeFirst -> {
                        // In this branch resource.extra must be a String, otherwise the cast
                        // throws.
                        target.openInputVCode(viewModel.selectedName.value, resource.extra as String, target.isPhoneMode)
                    }

                    viewModel.modeThird -> {
                        // 一个号码对应多个账号类型时，先选择账号类型
                        val intent = Intent(target, SelectUserTypeActivity::class.java)
                        // These three extras pass the entered name, the candidate user types and
                        // the phone/account mode on to SelectUserTypeActivity.
                        intent.putExtra("phoneOrAccount", viewModel.selectedName.value)
                        intent.putExtra("userTypes", viewModel.userTypes.value)
                        intent.putExtra("isPhoneMode", target.isPhoneMode)
                        target.startActivity(intent)
                    }

                    viewModel.modeSecond -> {
                        showToast(target, "没有找到该号码对应的账号")
                    }
                }
            }
            is SelectUserTypeActivity -> {
                val resource = result as Resource<*>

                if (resource.code == (target.viewModel as CacheViewModel).mode) {
                    // isPhoneMode is read back from the launching intent and defaults to false; if
                    // the intent is null, null is passed.
                    target.openInputVCode(target.phoneOrAccount, resource.extra as String, target.intent?.getBooleanExtra("isPhoneMode", false))
                }
            }
            is ChangePasswordActivity -> {
                val state = result as Resource<*>?

                if (state == (target.viewModel as LoginViewModel).loginState) {
                    ToastUtils.showToastWithIcon(target, "修改完成")
                    postDelayedOnMain(300L, ChangePwdSuccessAction(target))
                }
            }

            is NotificationOptionAct -> {
                (target.binding as SwitchBinding).switchView.isOpened = result as Boolean
            }

            is PDFViewActivity -> {
                val path = result as String
                target.cacheFilePath = path

                (target.binding as PdfViewBinding).pdfView.fromUri(Uri.fromFile(File(path)))
                    .load()
            }

            is ForgetPwdActivity -> {
                val resource = result as Resource<*>
                // Only code 0 opens SetNewPwdActivity; any other code leaves the screen as it is.
                if (resource.code == 0) {
                    target.startActivity(Intent(
                        target,
                        SetNewPwdActivity::class.java
                    ))
                }
            }
            else -> {

            }
        }
    }

    /**
     * PhotoActivity: a tap on the photo closes the viewer.
     */
    override fun onPhotoTap(view: View?, x: Float, y: Float) {
        (target as PhotoActivity).finish()
    }

    /**
     * HomeActivity: the tapped bottom-navigation item selects the page at the same position.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val binding = (target as HomeActivity).binding
        val menu = binding.bottomNavigation.menu
        for (i in 0 until menu.size()) {
            // Menu items are matched by identity, so the page index is the tapped item's position
            // in the menu.
            if (menu.getItem(i) === item) {
                binding.viewPager.currentItem = i
            }
        }
        // Returning true makes BottomNavigationView show the tapped item as selected.
        return true
    }
}
