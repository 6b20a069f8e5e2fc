/*
 * Shows a help-centre screen in Compose: the content lambda passes the activity to renderContent,
 * which draws a scrollable tab row above a horizontal pager. Both read one rememberPagerState, so
 * the selected tab and its indicator follow the page on screen. Every pager page is drawn by
 * Notice, a white full-width column holding one chevron row. Session expiry is handled by a
 * SessionExpiredHandler.
 */
package com.telrilor.synergy.activities

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import app.ui.base.BaseActivity
import app.ui.divider
import app.ui.input.ChevronRow
import theme.AppModifiers
import app.session.SessionExpiredHandler
import login.LoginRedirector
import app.viewmodel2.BaseViewModel
import kotlin.Lazy

class HelpCentreActivity : BaseActivity<BaseViewModel>() {

    override val viewModelLazy: Lazy<BaseViewModel> = viewModels() // BaseViewModel
    /**
     * Given to BaseActivity as the screen body; `this` here is the activity, passed on to
     * renderContent.
     */
    override val content: @Composable (() -> Unit) = {
        renderContent(this)
    }

    companion object {
        @Composable
        fun Notice() {
            Column(
                modifier = Modifier.fillMaxWidth().background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ChevronRow("1.入驻须知", onclick = {})
            }
        }

        @OptIn(ExperimentalPagerApi::class)
        @Composable
        fun renderContent(activity: HelpCentreActivity) {
            // With one title the pager has exactly one page, so currentPage stays 0 and the
            // indicator reads tabPositions[0].
            val tabTitles = listOf("入驻手册")
            val pagerState = rememberPagerState()

            Column(
                modifier = AppModifiers.screen,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = Color.White,
                    edgePadding = 17.dp,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
                    },
                    divider = {}
                ) {
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {},
                            text = { Text(title) }
                        )
                    }
                }

                divider()

                // The page count comes from tabTitles.size, but the page lambda ignores its page
                // index, so adding titles would repeat the same Notice on every page.
                HorizontalPager(
                    count = tabTitles.size,
                    state = pagerState,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Notice()
                    }
                )
            }
        }
    }

    /**
     * The getter runs on every read, so each access creates a new SessionExpiredHandler bound to
     * this activity.
     */
    override val sessionHandler: LoginRedirector?
        get() = SessionExpiredHandler(this)

}
