/*
 * Draws a white rounded card listing notices from a shared state list. A header row holds an icon,
 * a title and an arrow button that calls onWatchMore. When the list has items, each one becomes a
 * clickable row of title and date, and a bottom button also calls onWatchMore. When the list is
 * empty, an image, a message and a refresh button that calls onRefresh appear instead. The list is
 * read from MutableState, so setting its value recomposes the card and can switch between these
 * two branches.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrilor.synergy.R
import com.telrilor.synergy.models.Notice
import theme.ColorPalette
import app.ui.divider
@Composable
fun showNoticeList(
	noticeList: MutableState<List<Notice>>,
	onRefresh: () -> Unit,
	onWatchMore: () -> Unit
){
	Surface(
		modifier = Modifier.padding(start = 16.dp, end = 16.dp),
		shape = RoundedCornerShape(8.dp),
		color = Color.White
	) {
		Column(
			modifier = Modifier.fillMaxWidth().padding(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Row(
				verticalAlignment = Alignment.CenterVertically
			) {
				Spacer(Modifier.width(16.dp))
				Image(painterResource(R.drawable.icon_announce), "todo icon")
				Spacer(Modifier.width(8.dp))
				Text(
					text = stringResource(R.string.notice_group_title),
					color = ColorPalette.neutral,
					fontSize = 17.sp,
					fontWeight = FontWeight.Bold
				)
				// Takes all spare width, which pushes the arrow box to the row's right end.
				Spacer(Modifier.weight(1f))
				// The padding is applied after clickable, so the touch area is the padded 16dp
				// box, not just the icon.
				Box(
					Modifier
						.clickable { onWatchMore() }
						.padding(16.dp)
				) {
					Image(painterResource(R.drawable.icon_arrow_right), "more icon")
				}
			}
			if (noticeList.value.isNotEmpty()) {
				Column(
					modifier = Modifier.padding(start = 16.dp, end = 16.dp)
				) {
					// Every item is shown with no limit, so the list length sets the card height.
					for (index in noticeList.value.indices) {
						val notice = noticeList.value[index]
						// LocalContext can only be read during composition, so it is captured here
						// and passed with the notice to NoticeClickAction, the row's click
						// handler.
						val context = LocalContext.current
						Row(
							Modifier
								.clickable(onClick = NoticeClickAction(context, notice))
								.padding(top = 5.dp, bottom = 5.dp)
								.fillMaxWidth()
						) {
							// A null title or date falls back to empty text; weight(1f) lets the
							// title fill the space left of the date.
							Text(
								text = notice.noticeTitle ?: "",
								modifier = Modifier.weight(1f),
								color = ColorPalette.neutral,
								fontSize = 13.sp
							)
							Text(
								text = notice.noticeDate ?: "",
								color = ColorPalette.hint,
								fontSize = 13.sp
							)
						}
					}
					Box(
						Modifier
							.fillMaxWidth()
							.height(45.dp)
							.clickable { onWatchMore() },
						contentAlignment = Alignment.Center
					) {
						Text(
							text = stringResource(R.string.watch_more),
							color = ColorPalette.neutral,
							fontSize = 16.sp
						)
					}
				}
			} else {
				// Empty state with a refresh action
				Column(
					modifier = Modifier.fillMaxWidth(),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					// Decorative image, so it has no content description.
					Image(painterResource(R.drawable.icon_empty_notice), null)
					Spacer(Modifier.height(16.dp))
					Text(
						text = stringResource(R.string.no_notice),
						color = ColorPalette.hint,
						fontSize = 13.sp
					)
					Spacer(Modifier.height(11.dp))
					divider()
					Box(
						Modifier
							.fillMaxWidth()
							.height(45.dp)
							.clickable { onRefresh() },
						contentAlignment = Alignment.Center
					) {
						Text(
							text = stringResource(R.string.refresh),
							color = ColorPalette.neutral,
							fontSize = 16.sp
						)
					}
				}
			}
		}
	}
}
