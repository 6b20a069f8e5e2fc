/*
 * Tests editing, saving and searching the seed user's apps against the stub backend. setUp starts
 * the backend, drops any saved user and logs in, so each test begins with a fresh session. myApps
 * opens the list and waits for backend data, and save submits an edit and waits for the screen to
 * close and its toast.
 */
package com.telrilor.synergy

import android.widget.EditText
import android.widget.TextView
import com.telrilor.synergy.activities.MyAppListActivity
import com.telrilor.synergy.activities.SearchMyAppsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** My apps and searching apps, for zhangsan (my apps 采购订单, 电子合同, 运输管理); both put the apps back. */
@RunWith(RobolectricTestRunner::class)
class SynergyAppsTest {

    @Before
    fun setUp() {
        StubBackend.start()
        AccountScreens.clearUser()
        AccountScreens.login()
    }

    @After
    fun tearDown() = AccountScreens.closeAll()

    private fun myApps(): MyAppListActivity {
        val screen = AccountScreens.open(MyAppListActivity::class.java)
        // Editing before allAppAdapter is filled would find no app 302 to add, so the wait covers
        // both lists.
        assertTrue(AppDriver.waitUntil { screen.myAppAdapter.apps.isNotEmpty() && screen.allAppAdapter.data.isNotEmpty() })
        return screen
    }

    private fun save(screen: MyAppListActivity) {
        AppDriver.tap(screen.binding.editTitle.titleAction)
        assertTrue(AppDriver.waitUntil { screen.isFinishing })
        assertTrue(AccountScreens.waitForToast("保存成功"))
    }

    @Test
    fun myAppsAreEditedSavedAndReadBackInTheSavedOrder() {
        val screen = myApps()
        val original = screen.myAppAdapter.apps.map { it.id }
        assertEquals(listOf(101, 201, 301), original)
        AppDriver.tap(screen.binding.myAppListLayout.editBtn)
        assertTrue(screen.allAppAdapter.editMode)
        // In edit mode, toggling 101 in my apps removes it and toggling 302 in all apps adds it,
        // so the saved order becomes 201, 301, 302.
        screen.myAppAdapter.toggleCollection(screen.myAppAdapter.apps[0], 0)
        val all = screen.allAppAdapter
        // 302 is found by its id, not by a fixed index in the all-apps list.
        val at = all.data.indexOfFirst { it.id == 302 }
        all.toggleCollection(all.data[at], at)
        save(screen)

        val again = myApps()
        assertEquals(listOf(201, 301, 302), again.myAppAdapter.apps.map { it.id })
        // The original order is put back by setting the adapter list directly from all-apps
        // entries and saving it, so my apps read back as 101, 201, 301.
        again.myAppAdapter.apps = original.map { id -> again.allAppAdapter.data.first { it.id == id && it.type == 5 } }.toMutableList()
        save(again)
        assertEquals(original, myApps().myAppAdapter.apps.map { it.id })
    }

    /**
     * True once the msg view inside the latest toast's custom view shows exactly text; any missing
     * step along the way makes it false.
     */
    private fun toastWithIcon(text: String) = AppDriver.waitUntil {
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.telrilor.library.R.id.msg)?.text?.toString() == text
    }

    @Test
    fun searchFiltersShowsTipsAndCollects() {
        AppDriver.tap(myApps().binding.search)
        // The tap on search starts the screen; open is given that intent instead of a new one.
        val search = AccountScreens.open(SearchMyAppsActivity::class.java, AccountScreens.started(SearchMyAppsActivity::class.java))
        val field = AppDriver.find(search.binding.searchView) { it is EditText } as EditText
        field.setText("看板")
        assertTrue(AppDriver.waitUntil { AppDriver.findText("配送看板") != null })
        assertTrue(search.binding.list.isShown && !search.binding.tips.isShown)

        AppDriver.click("收藏")
        assertTrue(toastWithIcon("收藏成功"))
        assertTrue(AppDriver.waitUntil { AppDriver.findText("移除") != null })
        AppDriver.click("移除")
        assertTrue(toastWithIcon("已取消收藏"))

        field.setText("没有这个应用")
        assertTrue(AppDriver.waitUntil { search.binding.tips.isShown && !search.binding.list.isShown })
    }
}
