/*
 * Composable that emits one Tab per title for an Accompanist pager. A tab is selected when its
 * index equals the pager's currentPage, and clicking it animates the pager to that page. The text
 * uses 17sp medium Montserrat with zero letter spacing.
 */
package app.account.ui

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class TabRowContent(
    val items: List<String>,
    val pagerState: PagerState
) {
    @Composable
    operator fun invoke() {
        items.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = remember(pagerState, index) {
                    {
                        // Each click starts a new coroutine on the main dispatcher, outside any
                        // composition-bound scope.
                        CoroutineScope(Dispatchers.Main).launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                },
                text = {
                    Text(
                        title,
                        fontSize = 17.sp,
                        fontFamily = MontserratFontFamily,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp,
                    )
                })
        }
    }

}
