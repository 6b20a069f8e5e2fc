/*
 * Handles two kinds of results for MyAppListActivity, chosen by mode: with mode 0 the value is a
 * list of app groups, and with any other mode it is a Boolean save outcome. For the list, the
 * group coded "my_menu" replaces the activity's homeApps, and every other non-empty group is
 * flattened into a header followed by its children. Collection flags are then set from homeApps,
 * and the header icon row and both adapters are refreshed. A true outcome shows a success toast,
 * posts EDIT_HOME_APP_SUCCESS on the EventBus and finishes the activity.
 */
package app.account.ui

import org.greenrobot.eventbus.EventBus
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import ui.helper.contextDipToPx
import ui.helper.showToastRes
import app.event.BaseEvent
import app.event.EventType
import com.telrilor.library.utils.GlideUtil
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.MyAppListActivity
import com.telrilor.synergy.models.home.HomeApp

class AppListChangeObserver(
    val activity: MyAppListActivity,
    val mode: Int
) : Observer<Any> {
    override fun onChanged(t: Any) {
        when(mode) {
            0 -> {
                val list = (t as List<HomeApp>)
                // 组装所有应用列表
                val groupList = mutableListOf<HomeApp>()
                list.forEach lit@{ p ->
                    if (p.code == "my_menu") {
                        activity.homeApps.clear()
                        activity.homeApps.addAll(p.child ?: mutableListOf())
                        return@lit
                    }
                    // Groups with a null or empty child list are dropped, header included.
                    if (p.child == null || p.child?.isEmpty() == true) return@lit
                    groupList.add(p)
                    p.child?.forEach {
                        if (activity.homeApps.contains(it)) it.isCollection = true
                        it.groupType = p.name
                        groupList.add(it)
                    }
                }
                activity.homeApps.forEach {
                    it.isCollection = true
                }
                // Flags are recomputed after the loop because "my_menu" may come after other
                // groups, so the earlier contains check could have used the previous homeApps.
                groupList.forEach {
                    it.isCollection = activity.homeApps.contains(it)
                }
                // 配置主页 图标
                activity.binding.myAppListLayout.avatarRow.removeAllViews()
                for (i in activity.homeApps.indices) {
                    // At most six views are added: with eight home apps, indices 0 to 4 show
                    // icons, index 5 shows the more icon, and 6 and 7 are skipped.
                    if (i > 5) break
                    val image = ImageView(activity)
                    if (i == 5) {
                        image.setImageResource(R.drawable.ic_app_more)
                    } else {
                        GlideUtil.load(image.context, activity.homeApps[i].icon, image)
                    }
                    val layoutParams = LinearLayout.LayoutParams(0, contextDipToPx(activity, 30.0f))
                    layoutParams.weight = 1.0f
                    layoutParams.marginStart = contextDipToPx(activity, 4.0f)
                    activity.binding.myAppListLayout.avatarRow.addView(image, layoutParams)
                }

                // 我的应用
                activity.myAppAdapter.apps = activity.homeApps.filter {
                    it.code != "console"
                }.toMutableList()
                activity.myAppAdapter.notifyDataSetChanged()
                // 所有应用
                activity.allAppAdapter.data = groupList
                activity.allAppAdapter.notifyDataSetChanged()
            }

            else -> {
                // A false outcome does nothing here.
                if (t as Boolean) {
                    showToastRes(R.string.edit_home_app_success)
                    EventBus.getDefault().post(
                        BaseEvent(
                            EventType.EDIT_HOME_APP_SUCCESS,
                            null
                        )
                    )
                    activity.finish()
                }
            }
        }
    }
}
