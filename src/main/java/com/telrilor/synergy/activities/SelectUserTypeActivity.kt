/*
 * Lets the user pick one of the user types handed over by the launching intent, then passes that
 * choice to the view model. The intent supplies the phone or account string, the list of
 * UserTypeModel entries and a phone-mode flag. onCreate copies the flag into the view model and
 * observes its result through a ChangeHandsObserver. The composable keeps the chosen row index in
 * saveable state and marks that row with a border, a background and a check image. On confirm, it
 * sends the matching model together with phoneOrAccount to selectUserType.
 */
package com.telrilor.synergy.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.base.BaseActivity
import com.telrilor.synergy.R
import com.telrilor.synergy.models.login.UserTypeModel
import theme.AppModifiers
import app.imageloader.ChangeHandsObserver
import theme.ColorPalette
import app.viewmodel.CacheViewModel

class SelectUserTypeActivity : BaseActivity<CacheViewModel>() {
    /**
     * Read from the intent the first time it is used; it is null when the extra is absent.
     */
    val phoneOrAccount: String? by lazy { intent?.getStringExtra("phoneOrAccount") }
    val userTypes: ArrayList<UserTypeModel> by lazy {
        // Falls back to an empty list so the composable can loop over it without null checks. With
        // an empty list, no rows are drawn and confirm sends nothing.
        intent?.getParcelableArrayListExtra<UserTypeModel>("userTypes") ?: ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = null
        viewModel.let {
            // The safe call and the elvis operator leave the flag false when the intent or the
            // extra is missing.
            it.flag = intent?.getBooleanExtra("isPhoneMode", false)?:false
        }
        // The observer is set up before the content is shown, so any result that selectUserType
        // produces reaches the ChangeHandsObserver.
        viewModel.result.observe(this, ChangeHandsObserver(this))
    }

    override val content: @Composable () -> Unit
        get() = (@Composable {
            SelectUserTypeContent()
        })

    @Composable
    fun SelectUserTypeContent() {
        // rememberSaveable keeps the index across configuration changes such as rotation. Starting
        // at 0 means the first row is already selected when the screen opens.
        val selectedIndex = rememberSaveable {
            mutableStateOf(0)
        }
        Column(modifier = AppModifiers.contentPage) {
            // === 顶部：标题 ===
            Text(
                stringResource(R.string.select_user_type),
                Modifier.padding(top = 32.dp, bottom = 32.dp),
                color = ColorPalette.grayNeutral,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )

            // === 账号列表板块 ===
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Each row compares its own index with selectedIndex, so a tap recomposes every
                // row and moves the highlight; for example, tapping the third row sets the value
                // to 2.
                userTypes.forEachIndexed { index, it ->
                    val isSelected = selectedIndex.value == index
                    // The selected row gets its own border and fill colour, and every other row
                    // shares the plain pair.
                    val borderColor = if (isSelected)
                        Color(0xFFFFE3C1)
                    else
                        Color(0xFFEEEEEE)
                    val backgroudColor = if (isSelected)
                        Color(0xFFFFF5E6)
                    else
                        Color.White
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
                            .background(backgroudColor, RoundedCornerShape(4.dp))
                            .clickable { selectedIndex.value = index },
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // A null desc is shown as empty text, and the row still appears and can
                        // still be tapped.
                        Text(
                            text = it.desc?:"",
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f)
                                .padding(top = 12.dp, bottom = 12.dp),
                            color = ColorPalette.grayNeutral,
                            fontSize = 16.sp
                        )
                        // === 右侧：打勾 ===
                        if (isSelected) {
                            // The check image appears only on the selected row, at the right end
                            // after the weighted text.
                            Image(
                                painterResource(R.drawable.login_ok_current),
                                contentDescription = null,
                                modifier = Modifier.padding(end = 16.dp)
                            )
                        }
                    }
                }
            }

            // getOrNull returns null for an index past the end of the list, so the click does
            // nothing instead of throwing when userTypes is empty.
            Button(
                onClick = {
                    userTypes.getOrNull(selectedIndex.value)?.let {
                        // phoneOrAccount is passed as it is, and it can be null when the intent
                        // lacked that extra.
                        viewModel.selectUserType(phoneOrAccount, it)
                    }
                },
                modifier = Modifier
                    .padding(top = 39.dp, bottom = 68.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = selectedIndex.value >= 0,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorPalette.buttonDisabled)
            ) {
                Text(stringResource(R.string.confirm))
            }
        }
    }

    /**
     * viewModels() scopes the CacheViewModel to this activity, so it lasts through configuration
     * changes along with the saved index.
     */
    override val viewModelLazy: Lazy<CacheViewModel>
        get() = viewModels()

}
