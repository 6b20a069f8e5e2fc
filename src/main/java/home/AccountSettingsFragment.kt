/*
 * Draws an account screen in Compose with the user's type, account and name, rows for the
 * agreement page, about screen, cache clearing and settings, and a logout button behind a
 * confirmation dialog. The three state fields hold the text that is shown. Because they are
 * Compose state, writing to them redraws the content lambda. onViewCreated fills the user text
 * from UserManager.loginResult and reads the cache size. onResume and the clear-cache row read the
 * size again, so the subtitle follows changes.
 */
package home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.createViewModelLazy
import app.login3.UserManager
import app.session.SessionExpiredHandler
import app.synergy.WebPageOpener
import com.telrilor.synergy.activities.AboutActivity
import com.telrilor.synergy.activities.SettingActivity
import app.ui.base.BaseFragment
import app.ui.input.ResourceChevronRow
import app.viewmodel.EmptyViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.telrilor.library.utils.DataCleanManager
import com.telrilor.synergy.R
import theme.ColorPalette

class AccountSettingsFragment : BaseFragment<EmptyViewModel>() {
    /**
     * Holds the type description and the account joined by one space. A null type with account
     * "a1" gives " a1", with a leading space.
     */
    val userInfo = mutableStateOf("")
    val userName = mutableStateOf("")
    /**
     * "0M" is shown only until the first refreshCacheSize call in onViewCreated replaces it.
     */
    val cacheSize = mutableStateOf("0M")
    /**
     * Every row and the logout box read context when tapped, not when composed. A tap after the
     * fragment loses its context does nothing.
     */
    override val content: @Composable () -> Unit
        get() = @Composable {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // User info card
                Column(
                    modifier = Modifier
                        .padding(top = 1.dp, bottom = 10.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(start = 21.dp, top = 32.dp, end = 21.dp, bottom = 24.dp)
                ) {
                    Text(
                        text = userInfo.value,
                        color = ColorPalette.grayNeutral,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(13.dp))
                    Text(
                        text = userName.value,
                        color = ColorPalette.grayNeutral,
                        fontSize = 15.sp
                    )
                }
                // Row taps only run when the fragment still has a context: the user agreement
                // article, about us, clearing the cache, and the settings page.
                ResourceChevronRow(
                    titleRes = R.string.article_user_agreement,
                    iconRes = R.drawable.item_user_btn,
                    onclick = {
                        context?.let {
                            WebPageOpener.open(it, "https://m.store.example/cms/view/h5/article/1465897937217536.html?hideHeader=1")
                        }
                    }
                );
                Spacer(Modifier.height(1.dp))
                ResourceChevronRow(
                    titleRes = R.string.about_us,
                    iconRes = R.drawable.item_about_btn,
                    onclick = {
                        context?.let {
                            it.startActivity(Intent(it, AboutActivity::class.java))
                        }
                    }
                );
                Spacer(Modifier.height(10.dp))
                ResourceChevronRow(
                    titleRes = R.string.account_name_clear_cache,
                    iconRes = R.drawable.item_clear_btn,
                    subtitle = cacheSize.value,
                    onclick = {
                        context?.let {
                            // The cache is cleared before the size is read again, so the subtitle
                            // shows the size after clearing, not before.
                            DataCleanManager.clearAllCache(it)
                            refreshCacheSize()
                        }
                    }
                );
                Spacer(Modifier.height(1.dp))
                ResourceChevronRow(
                    titleRes = R.string.me_setting,
                    iconRes = R.drawable.item_settings_btn,
                    onclick = {
                        context?.let {
                            it.startActivity(Intent(it, SettingActivity::class.java))
                        }
                    }
                );
                Spacer(Modifier.height(10.dp));
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(Color.White)
                        .clickable {
                            // The dialog is built from the current context, so no dialog appears
                            // if the fragment has none.
                            context?.let {
                                MaterialDialog(it).show {
                                    title(R.string.app_name)
                                    message(R.string.me_log_out_hint)
                                    // With cancelable true, tapping outside or pressing back
                                    // closes the dialog without logging out. The same happens with
                                    // the negative button.
                                    cancelable(true)
                                    negativeButton(R.string.cancel)
                                    // Logout runs only from this confirm button. requireContext
                                    // throws if the fragment has lost its context by the time the
                                    // button is pressed.
                                    positiveButton(R.string.sure) {
                                        // Clears the user data, opens LoginActivity and closes
                                        // home, the same as an expired session.
                                        SessionExpiredHandler(requireContext()).logout()
                                    }
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.account_name_logout),
                        color = ColorPalette.blueMid,
                        fontSize = 17.sp
                    )
                }
            }
        }

    /**
     * Reads the total cache size into cacheSize, which redraws the clear-cache subtitle. context
     * may be null here and is passed on as is. On any exception the trace is printed and cacheSize
     * keeps its last value.
     */
    fun refreshCacheSize() {
        try {
            cacheSize.value = DataCleanManager.getTotalCacheSize(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The size is read again on each resume, so coming back from another screen shows the
        // current cache size.
        refreshCacheSize()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each part falls back to an empty string when loginResult or that field is null. With no
        // login result the header shows a single space and an empty name.
        val userTypeName = UserManager.loginResult?.userTypeDesc?:""
        val account = UserManager.loginResult?.account?:""
        userInfo.value = "$userTypeName $account"
        userName.value = UserManager.loginResult?.name?:""
        // The first real size reading, made before the screen first resumes.
        refreshCacheSize()
    }

    /**
     * The view model comes from this fragment's own viewModelStore, so it lives only as long as
     * the fragment.
     */
    override val viewModelLazy = createViewModelLazy(EmptyViewModel::class, {viewModelStore})
}
