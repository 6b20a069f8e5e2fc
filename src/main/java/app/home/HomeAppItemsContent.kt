/*
 * Renders one cell of a home app grid for a given index, reading the shared apps list on each
 * call. An index inside the list shows that app's icon and name, and tapping it opens the app's
 * web URL. Any index at or past the list's end shows an "add more" cell that opens
 * MyAppListActivity.
 */
package app.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodel.HomeViewModel
import coil.compose.rememberImagePainter
import com.telrilor.synergy.R
import com.telrilor.synergy.activities.MyAppListActivity
import com.telrilor.synergy.models.home.HomeApp
import theme.ColorPalette
import app.synergy.WebPageOpener

/**
 * Reading apps.value inside the composable means a new list assigned to the state recomposes the
 * cells that read it.
 */
class HomeAppItemsContent(private val apps: MutableState<List<HomeApp>>, private val host: HomeViewModel, private val context: Context) {
    @Composable
    operator fun invoke(index: Int) {

        // With three apps, indexes 0 to 2 show apps and index 3 shows the add cell. Callers must
        // pass non-negative indexes, because a negative one passes this check and get then throws.
        if (index < apps.value.size) {

            val happ = apps.value.get(index)
            Column(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {

                        // The URL is converted with toString before WebPageOpener receives it.
                        WebPageOpener.open(context, happ.webUrl.toString())

                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coil loads the icon asynchronously, so the 48dp box keeps the layout fixed while
                // it loads.
                Image(
                    painter = rememberImagePainter(happ.icon),
                    contentDescription = "app icon",
                    Modifier.size(48.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = happ.name,
                    fontSize = 11.sp,
                    color = ColorPalette.grayNeutral
                )
            }

        } else {

            // This cell has a 6dp bottom padding, against 12dp for the app cells.
            Column(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 6.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {

                        // A fresh Intent is built on each tap.
                        context.startActivity(Intent(context, MyAppListActivity::class.java))

                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.addapps),
                    contentDescription = "app icon",
                    Modifier.size(48.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = stringResource(R.string.add_more),
                    fontSize = 11.sp,
                    color = ColorPalette.grayNeutral
                )
            }

        }
    }
}
