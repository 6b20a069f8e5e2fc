/*
 * Shows a paged list of notices on a Compose screen hosted by a fragment, with pull-to-refresh at
 * the top and load-more at the bottom. onViewCreated observes the view model's notices through
 * ChangeHandsObserver and starts the first refresh. NoticeList then draws either a placeholder
 * with a retry button or a SwipeRefresh list over the notices state list. The fragment fields are
 * shared between the fragment callbacks and composition: refreshing drives the footer, refreshTime
 * feeds the pull header with the time stored in DataStore, and refreshState is set during
 * composition. Paging goes through the view model's pageNum and loadNotices.
 */
package home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.viewModels
import com.telrilor.library.utils.DateTimeUtils
import com.telrilor.synergy.R
import com.telrilor.synergy.models.Notice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.imageloader.ChangeHandsObserver
import storage.dataStore
import theme.AppModifiers
import theme.ColorPalette
import app.ui.base.BaseFragment
import app.viewmodel.NoticeViewModel
import app.swiperefresh.BottomIndicatorHost
import app.swiperefresh.DefaultBottomIndicator
import app.swiperefresh.SwipeRefreshHeader
import app.swiperefresh.SwipeRefresh
import app.swiperefresh.SwipeRefreshLayout2
import app.swiperefresh.SwipeRefreshState

class NoticeFragment : BaseFragment<NoticeViewModel>() {

    /**
     * Key of a long value in the app DataStore. NoticeList reads it once and shows it as a
     * friendly time in the pull header, or "-" when it is absent.
     */
    val noticeListKey = longPreferencesKey("notice_list")

    /**
     * Snapshot-backed list handed to NoticeList, so adding or removing notices recomposes it and
     * switches between the placeholder and the refreshable list.
     */
    val notices = SnapshotStateList<Notice>()
    /**
     * Whether more pages may follow (the last page came back full). Starts as true, so the
     * load-more indicator shows on first display, before any data arrives.
     */
    val refreshing = mutableStateOf(true)
    /**
     * Starts as an empty string, but NoticeList replaces this whole holder with its own remembered
     * state (initially "-") on each composition, so the header reads whichever holder NoticeList
     * last set.
     */
    var refreshTime = mutableStateOf("")

    var refreshState: SwipeRefreshState? = null

    override val content: @Composable () -> Unit = {
        NoticeScreen()
    }

    override val viewModelLazy = viewModels<NoticeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 直接使用Observer对象
        viewModel.notices.observe(viewLifecycleOwner, ChangeHandsObserver(this))
        refreshState?.setRefreshing(true)
        viewModel.refresh()
    }

    @Composable
    internal fun NoticeScreen() {
        // Local count starting at 0. CountBadge hides the number and the total link while it is 0.
        val noticeCount = remember { mutableStateOf(0) }
        // Box draws its children in order, so the white title bar drawn after the list sits on top
        // of it. The list's 90dp top padding keeps its first rows below the bar.
        Box(
            modifier = AppModifiers.screen
        ) {
            NoticeList(
                list = notices,
                modifier = Modifier
                    .padding(top = 90.dp)
                    .fillMaxSize()
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                CountBadge(noticeCount.value)
            }
        }
    }

    @Composable
    private fun NoticeList(
        list: List<Notice>,
        modifier: Modifier = Modifier
    ) {
        refreshTime = remember { mutableStateOf("-") }
        // 刷新指示器初始位于顶部上方 80dp
        val indicatorOffset = Offset(0f, with(LocalDensity.current) { 80.dp.toPx() })
        val swipeRefreshState = remember { SwipeRefreshState(indicatorOffset) }
        // Published to the field during composition so onViewCreated can reach it. Until
        // NoticeList first composes the field is null, and the safe call in onViewCreated then
        // does nothing.
        this.refreshState = swipeRefreshState

        // Load-more indicator at the end of the list; it reads whether more pages may follow.
        val footer = remember {
            // The footer is remembered once, so the lambda reads refreshing.value each time the
            // indicator draws instead of keeping the value from the first composition.
            BottomIndicatorHost(composable = { isLoading, _ ->
                DefaultBottomIndicator(isLoading, refreshing.value)
            })
        }
        // Set again on every recomposition because the footer instance is kept across them. A
        // change to refreshing recomposes NoticeList and updates it here.
        footer.hasMore = refreshing.value
        // A page that arrives ends the load-more, so reaching the end asks for the next one.
        LaunchedEffect(list.size) { footer._isLoading.value = false }

        // Runs once while NoticeList stays in composition. edit is used only to read the stored
        // time and writes nothing back. The formatted text is assigned on the main dispatcher.
        LaunchedEffect(Unit) {
            requireContext().dataStore.edit { pref ->
                //备份时间
                val saveTimeStr = pref[noticeListKey]?.let { DateTimeUtils.getformatFriendly(it) } ?: "-"
                withContext(Dispatchers.Main) {
                    // 直接在UI线程更新Compose state
                    refreshTime.value = saveTimeStr
                }
            }
        }
        // An empty list shows a placeholder instead of SwipeRefresh, so there is no pull gesture
        // here and the button below is the only way to reload.
        if (list.isEmpty()) {
            // 使用 Column 作为整体容器，确保图标和文字居中
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally, // 水平居中
                verticalArrangement = Arrangement.Center // 垂直居中
            ) {
                Image(
                    painter = painterResource(R.drawable.notice),
                    contentDescription = null // 装饰性图标，无需描述
                )
                //垂直间隔
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    stringResource(R.string.notices_warning),
                    color = ColorPalette.slateBlue,
                    fontSize = 13.sp
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The order background, 1dp padding, then white background draws a 1dp slate-blue
                // outline around a white 88x32dp button.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .width(88.dp)
                        .background(ColorPalette.slateBlue)
                        .padding(1.dp)
                        .background(Color.White)
                        .clickable {
                            // Unlike the pull refresh, this does not set refreshing first.
                            viewModel.refresh()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(id = R.string.notice_refresh),
                        color = ColorPalette.tealMuted,
                        fontSize = 14.sp
                    )
                }
            }
        } else {
            // Refresh sets refreshing before calling the view model. Load more increments pageNum
            // first, so loadNotices requests the next page.
            // The pull header shows the last refresh time.
            val header = remember {
                // Reads refreshTime.value when the header draws, so the time loaded from DataStore
                // shows once it arrives, even though the header itself is remembered.
                SwipeRefreshLayout2(composable = { isRefreshing ->
                    SwipeRefreshHeader(swipeRefreshState, isRefreshing, refreshTime.value)
                })
            }
            SwipeRefresh(
                modifier = modifier,
                onRefresh = {
                    refreshing.value = true
                    viewModel.refresh()
                },
                onLoadMore = {
                    ++viewModel.pageNum
                    viewModel.loadNotices()
                },
                swipeRefreshState = swipeRefreshState,
                backgroundColor = Color.White,
                layout = header,
                indicatorHost = footer
            ) {
                // Built anew each time the list content composes, capturing the current list and
                // the fragment. Each item slot calls it with its item scope and index.
                val renderer = NoticeItemRenderer(list, this@NoticeFragment)
                items(list.size) { index ->
                    renderer(this, index)
                }
            }
        }
    }

    @Composable
    private fun CountBadge(count: Int) {
        // Fixed 44dp title bar with 15dp side padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(Color.White)
                .padding(start = 15.dp, end = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.notice_title),
                color = ColorPalette.grayNeutral,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // With a count of 0 or less only the title shows. For example, a count of 3 adds
            // "(3)", followed by the total icon and its label.
            if (count > 0) {
                Spacer(modifier = Modifier.width(6.dp))
                Text("($count)", color = ColorPalette.grayNeutral, fontSize = 14.sp)
                Spacer(modifier = Modifier.width(8.dp))
                Row(
                    modifier = Modifier.clickable { }
                ) {
                    Image(painter = painterResource(R.drawable.icon_total), contentDescription = null)
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(stringResource(R.string.total), color = ColorPalette.slateBlue, fontSize = 14.sp)
                }
            }
        }
    }

}
