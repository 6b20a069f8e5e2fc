package app.home

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.Todo
import theme.ColorPalette
import widget.ColumnLayout

// 待办事项
@Composable
fun showTodoInfo(infoList: MutableState<List<Todo>>) {
    // Expansion flag that survives recomposition; it starts collapsed and is local to this card,
    // so the caller cannot read or set it.
    val expanded = remember {
        mutableStateOf(false)
    }
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row puts the icon, title, total and toggle on one vertically centred
            // line.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_todo),
                    contentDescription = "todo icon"
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.label_todo),
                    color = ColorPalette.grayNeutral,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(3.dp))
                // The total is recomputed on every recomposition, and a null num counts as 0; for
                // example, entries with num 2, null and 3 give a count of 5.
                var count = 0
                infoList.value.forEach { t ->
                    count += t.num?.toInt() ?: 0
                }
                // The total appears in parentheses after the title, such as "(5)".
                Text(
                    text = "($count)",
                    color = ColorPalette.slateBlue,
                    fontSize = 15.sp
                )
                // This weighted spacer takes up the leftover width, which pushes the toggle to the
                // card's right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The padding comes after clickable, so the 16dp around the 20dp icon is part of
                // the tap area; each tap flips the flag, which changes both the icon and the row
                // limit below.
                Box(
                    modifier = Modifier
                        .clickable { expanded.value = !expanded.value }
                        .padding(16.dp)
                ) {
                    Image(
                        painter = painterResource(id = if (expanded.value) R.drawable.ic_less else R.drawable.ic_more),
                        contentDescription = "more icon",
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
            // ColumnLayout gets 3 and an item count: the full size when expanded, or the size
            // capped at 6 when collapsed. A list of 8 shows 6 collapsed and 8 expanded, while a
            // list of 4 shows 4 either way.
            if (infoList.value.isNotEmpty()) {
                // Collapsed: at most 6 items
                ColumnLayout(
                    3,
                    if (expanded.value) infoList.value.size
                    else if (infoList.value.size > 6) 6 else infoList.value.size
                ) { index ->
                    TodoItemContent(infoList, index)
                }
            } else {
                // In the empty state the toggle still flips the flag, but this centred block does
                // not depend on it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_empty),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.label_todo_empty),
                        color = ColorPalette.slateBlue,
                        fontSize = 13.sp
                    )
                    Spacer(modifier = Modifier.height(11.dp))
                }
            }
        }
    }
}
