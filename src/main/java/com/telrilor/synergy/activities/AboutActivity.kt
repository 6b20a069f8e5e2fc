/*
 * Shows the About screen: the logo, the app name, the current version and, when the running build
 * is not the latest, the version notes and an update button. AboutContent holds three pieces of
 * Compose state: the fetched VersionData, a flag for an available update, and the text describing
 * it. It passes these holders to VersionCheckCoroutine.check once, on first composition, and
 * recomposition redraws the labels and the button from them. AboutActivity installs this
 * composable as its content, with an UpdateViewModel and a SessionExpiredHandler.
 */
package com.telrilor.synergy.activities

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ui.DownloadUpdateAction
import app.account.ui.OpenVersionHistoryAction
import app.account.ui.VersionCheckCoroutine
import app.ui.base.BaseActivity
import com.telrilor.storedeliverydriver.models.VersionData
import com.telrilor.synergy.R
import app.ui.divider
import login.LoginRedirector
import app.session.SessionExpiredHandler
import theme.ColorPalette
import app.viewmodel.UpdateViewModel
import app.ui.input.ResourceChevronRow
@Composable
fun AboutContent(activity: AboutActivity) {
    // Starts as null. DownloadUpdateAction receives this same holder when the button is pressed,
    // so it shares the instance given to the version check.
    val version = remember {
        mutableStateOf<VersionData?>(null)
    }
    // True means the running build is not the latest. It hides the latest-version suffix and shows
    // the update button.
    val installation = remember {
        mutableStateOf(false)
    }
    val installInfo = remember {
        mutableStateOf("")
    }
    // Keyed on Unit, so the check runs once when the composable enters composition, not on each
    // recomposition, and it is cancelled if the composable leaves.
    LaunchedEffect(Unit) {
        VersionCheckCoroutine.check(activity, version, installation, installInfo)
    }
    // With installation false the label reads 当前版本：1.0.3（最新版）; with it true the suffix is dropped.
    val curVersionInfo =
        "当前版本：1.0.3" + if (installation.value) "" else "（最新版）"
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.mipmap.logo), contentDescription = "logo",
            modifier = Modifier
                .padding(top = 49.dp)
                .size(82.dp)
        )
        Spacer(modifier = Modifier.height(11.dp))
        Text(
            text = stringResource(id = R.string.app_name),
            color = ColorPalette.primary,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = curVersionInfo,
            color = ColorPalette.secondary,
            fontSize = 15.sp
        )
        Text(
            text = "1.0.3",
            modifier = Modifier
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .fillMaxWidth(),
            color = ColorPalette.primary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = installInfo.value,
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = ColorPalette.primary,
            fontSize = 14.sp
        )
        divider()
        // OpenVersionHistoryAction(activity) builds an action object, and the trailing () invokes
        // it at once inside the click handler.
        ResourceChevronRow(R.string.version_history, onclick = { OpenVersionHistoryAction(activity)() })
        divider()
        if (installation.value) {
            // The scope is only created while this branch is composed. It is tied to the branch,
            // so it is cancelled when installation turns false and the button leaves composition.
            val scope = rememberCoroutineScope()
            Button(
                onClick = { DownloadUpdateAction(activity, scope, version)() },
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorPalette.disabledBackground)
            ) {
                Text(text = stringResource(id = R.string.update_now))
            }
        }

    }
}


class AboutActivity : BaseActivity<UpdateViewModel>() {

    override val viewModelLazy: Lazy<UpdateViewModel> = viewModels()

    /**
     * A getter, so each read builds a new SessionExpiredHandler for this activity.
     */
    override val sessionHandler: LoginRedirector?
        get() = SessionExpiredHandler(this)

    override val content: @Composable () -> Unit = {
        AboutContent(activity = this)
    }
}
