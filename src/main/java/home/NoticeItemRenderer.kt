package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.divider
import com.telrilor.synergy.R
import com.telrilor.synergy.models.Notice
import theme.ColorPalette

/**
 * Renders one lazy-list row per index; index must lie within notices or the lookup throws.
 */
internal class NoticeItemRenderer(
    private val notices:List<Notice>,
    private val owner: NoticeFragment
){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexes the list passed at construction, so a newer list needs a new renderer to show.
        val notice = notices[index]
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = NoticeClickAction(owner, notice))
            .padding(start = 15.dp, top = 16.dp, end = 15.dp)) {

            // The text column takes the remaining width so the status dot on the right keeps its
            // 8dp size.
            Column(modifier = Modifier.weight(1F)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Null title or content renders as empty text; both are cut to two lines with
                    // an ellipsis.
                    Text(
                        text = notice.noticeTitle ?: "",
                        color = ColorPalette.grayNeutral,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // Attachment marker
                    if (!notice.announcementAttachmentList.isNullOrEmpty()) {
                        // Shown only when the attachment list is non-null and non-empty.
                        Image(painter = painterResource(id = R.drawable.item_no_doc), contentDescription = null)
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = notice.noticeContent ?: "",
                    color = ColorPalette.grayNeutral,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = notice.noticeDate.orEmpty(),
                    color = ColorPalette.slateBlue,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                divider()
            }
            Spacer(modifier = Modifier.width(6.dp))
            Box(
                modifier = Modifier
                    .size(size = 8.dp)
                    .background(
                        color = Color(if (notice.isRead) 0xFFFF3B30 else 0xFFFFFFFFFF),
                        shape = RoundedCornerShape(size = 4.dp)
                    )
            )
        }
    }
}
