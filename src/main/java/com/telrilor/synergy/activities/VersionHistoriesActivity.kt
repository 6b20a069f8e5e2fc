/*
 * Shows a screen that lists version histories, each with its version, creation time and update
 * text. Content keeps the entries in a state list that is remembered across recompositions. A
 * one-time effect hands that list to loadVersionHistories, and any changes the loader makes to it
 * recompose the column, which draws one VersionItem row per entry.
 */
package com.telrilor.synergy.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import app.account.ui.loadVersionHistories
import login.LoginRedirector
import app.ui.base.BaseActivity
import com.telrilor.storedeliverydriver.models.VersionHistory
import kotlin.Lazy
import app.session.SessionExpiredHandler
import theme.ColorPalette
import app.viewmodel.UpdateViewModel
class VersionHistoriesActivity : BaseActivity<UpdateViewModel>() {
    /**
     * The screen is Content called with this activity, so the companion can call VersionItem on
     * it.
     */
    override val content: @Composable (() -> Unit) = { Content(this) }

    override val sessionHandler: LoginRedirector? get() = SessionExpiredHandler(this)

    /**
     * Gets UpdateViewModel lazily from this activity's own store and default factory, so it lives
     * in the activity's view-model scope.
     */
    override val viewModelLazy: Lazy<UpdateViewModel> =
        ViewModelLazy(UpdateViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    @Composable
    fun VersionItem(history: VersionHistory) {

        val updateInfo = history.updateInfo
        val createTime = history.createTime
        val version = history.version
        // The 25 dp top padding separates consecutive items. The horizontal padding comes after
        // fillMaxWidth, so the text sits 16 dp in from each side.
        Column(Modifier.padding(top = 25.dp).fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                // Weight 1 gives the version all leftover width, which pushes the creation time to
                // the row's right edge.
                Text(text = version, modifier = Modifier.weight(1f), color = ColorPalette.grayNeutral, fontSize = 17.sp)
                Text(text = createTime, color = ColorPalette.grayNeutral, fontSize = 14.sp)
            }
            Spacer(Modifier.height(7.dp))
            Text(text = updateInfo, color = ColorPalette.tealMuted, fontSize = 15.sp)

        }

    }

    companion object {

        @Composable
        fun Content(activity: VersionHistoriesActivity) {

            val histories = remember {
                mutableStateListOf<VersionHistory>()
            }

            // Because it is keyed on Unit, the load starts once when Content enters composition
            // and does not restart on recomposition.
            LaunchedEffect(Unit) {
                activity.loadVersionHistories(histories)
            }


            Column(Modifier.fillMaxSize().background(Color.White)) {

                for (i in 0 until histories.size) {
                    val it = histories.get(i)

                    activity.VersionItem(it)

                }


            }



        }

    }
}
