package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrilor.synergy.models.home.Todo
import theme.ColorPalette

// 单个代办
@Composable
internal fun TodoItemContent(todos: MutableState<List<Todo>>, index: Int) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            // 跳转
            .clickable(onClick = TodoLinkClick(context, todos, index))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The num is shown as its toInt value, or "0" when num is null.
        Text(
            text = todos.value[index].num?.toInt()?.toString() ?: "0",
            color = ColorPalette.amberLight,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A null status shows as an empty line, and the 8dp gap above it is kept.
        Text(
            text = todos.value[index].status ?: "",
            color = ColorPalette.grayNeutral,
            fontSize = 13.sp
        )
    }
}
