/*
 * Draws a white rounded card of home apps held in a state object. A header row shows an icon, a
 * title and a tappable more icon wired to OpenMoreAppsAction. Below it, an empty list gives a
 * single tappable add-app row bound to OpenAppListFirstAction. Otherwise a four-column LazyAppRow
 * renders each cell through HomeAppItemsContent, which gets the same state, view model and
 * context.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telrilor.synergy.R
import com.telrilor.synergy.models.home.HomeApp
import theme.AppColors
import app.viewmodel.HomeViewModel
import widget.LazyAppRow

@Composable
fun HomeAppList(appList : MutableState<List<HomeApp>>, viewModel : HomeViewModel = viewModel()) {

    // Reading the MutableState here subscribes this composable, so assigning a new list to
    // appList.value recomposes the card.
    val apps =  appList.value

    Surface(modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(8.dp),
        color = Color.White
    ) {
        // Read inside the Surface content so that the click actions built below can capture the
        // current Android context.
        val context = LocalContext.current
        Column (modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                Image(
                    painter = painterResource(R.mipmap.ic_today_todo),
                    contentDescription = "todo icon"
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = (stringResource(id = R.string.business_today_data)),
                    color = AppColors.titleText,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                // pushes the more icon to the end of the row
                Spacer(modifier = Modifier.weight(1f))
                // clickable comes before padding, so the whole 16dp padded box is the tap target,
                // not just the icon.
                Box(
                    modifier = Modifier
                        .clickable(onClick = OpenMoreAppsAction(context))
                        .padding(16.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_more), contentDescription = "more icon"
                    )
                }
            }

            // The empty check decides between the add prompt and the grid, so an empty list never
            // reaches LazyAppRow.
            if (apps.isEmpty()) {
                // Modifier order matters here: the outer 16dp side padding stays outside both the
                // click area and the grey background, and the last start padding only insets the
                // icon and text within it.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .height(60.dp)
                        .clickable(onClick = OpenAppListFirstAction(context))
                        .background(Color(0xFFF6F6F6), RoundedCornerShape(8.dp))
                        .padding(start = 16.dp)
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_today_app_add),
                        contentDescription = "add app"
                    )
                    Text(
                        text = (stringResource(id = R.string.business_group_app_add)),
                        color = AppColors.hintText,
                        fontSize = 15.sp
                    )
                }
            } else {
                // itemsCount is one more than the list size, so indices run up to apps.size; with
                // 3 apps LazyAppRow asks for indices 0 to 3.
                LazyAppRow(column = 4, itemsCount = (apps.size + 1), content = { index ->
                    HomeAppItemsContent(appList, viewModel, context)(index)
                })
            }
        }
    }
}
