/*
 * Shows a modal list of user types where the user taps a row to mark it and then confirms with a
 * button. showUserTypeDialog wraps UserTypeList in a Dialog. Both share two caller-owned states:
 * showDialog, which only the close icon and outside dismissal set to false, and selectedState, the
 * index of the marked row. A row tap only updates selectedState. The button passes that index to
 * onSelect and leaves closing the dialog to the caller.
 */
package app.usertype.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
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
import androidx.compose.ui.window.Dialog
import com.telrilor.synergy.R
import com.telrilor.synergy.models.login.UserTypeModel
import theme.ColorPalette

/**
 * Draws the dialog whenever it is in composition, so the caller decides when to call it.
 * selectedState defaults to -1, which matches no index, so no row starts highlighted.
 */
@Composable
fun showUserTypeDialog(
        userTypes: List<UserTypeModel>,
        showDialog: MutableState<Boolean>,
        selectedState: MutableState<Int> = mutableStateOf(-1),
        onSelect:(selectedIndex: Int) -> Unit = {}) {
    // Remembered per showDialog instance so the same lambda reaches Dialog across recompositions.
    // It only flips the flag, and removing the dialog depends on the caller reacting to that.
    val dismissRequest = remember(showDialog) { {showDialog.value = false} }
    Dialog(
        onDismissRequest = dismissRequest
    ) {
        UserTypeList(userTypes, showDialog, selectedState, onSelect)
    }
}
/**
 * Builds the dialog body inside one white rounded column: a close icon, a title, one selectable
 * row per entry of userTypes, and a confirm button.
 */
@Composable
fun UserTypeList(
        userTypes: List<UserTypeModel>,
        showDialog: MutableState<Boolean>,
        selectedState: MutableState<Int> = mutableStateOf(-1),
        onSelect: (Int) -> Unit = {}
) {
        Column(
                modifier = Modifier.background(Color.White, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
                Box(Modifier.fillMaxWidth()) {
                        // The close icon's drawable comes from the
                        // com.lljjcoder.style.citypickerview resource class, not this app's R.
                        // Tapping it hides the dialog without calling onSelect.
                        Image(painterResource(com.lljjcoder.style.citypickerview.R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier
                                        .padding(top = 12.dp, end = 12.dp)
                                        .width(24.dp)
                                        .height(24.dp)
                                        .clickable { showDialog.value = false })
                }
                Column(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                ) {
                        Text(stringResource(R.string.login_user_type_purpose), modifier = Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxWidth(),
                                color = ColorPalette.grayNeutral,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.SemiBold
                        )
                        // A row's position in userTypes is its identity, so the stored number
                        // always refers to whatever entry sits at that position. isSelected drives
                        // the border, background and check mark, so at most one row is
                        // highlighted.
                        userTypes.forEachIndexed { index, model ->
                                val isSelected = selectedState.value == index
                                // Border and background each switch between one colour for the
                                // selected row and another for the rest, both drawn with the same
                                // 4dp rounded shape.
                                Row(modifier = Modifier
                                        .padding(top = 12.dp)
                                        .fillMaxWidth()
                                        .border(
                                                1.dp,
                                                Color(if (isSelected) 0xFFFFE3C1 else 0xFFEEEEEE),
                                                RoundedCornerShape(4.dp)
                                        )
                                        .background(
                                                if (isSelected) Color(0xFFFFF5E6) else Color.White,
                                                RoundedCornerShape(4.dp)
                                        )
                                        .clickable { selectedState.value = index },
                                        verticalAlignment = Alignment.CenterVertically
                                ) {
                                        // A null desc shows as an empty label. weight(1f) lets the
                                        // text take the width left after the check mark.
                                        Text(model.desc ?: "",
                                                modifier = Modifier
                                                        .padding(start = 10.dp)
                                                        .weight(1f)
                                                        .padding(top = 12.dp, bottom = 12.dp),
                                                color = ColorPalette.grayNeutral,
                                                fontSize  = 16.sp)
                                        // The check mark appears only on the selected row, so the
                                        // text in other rows spans the full width.
                                        if (isSelected) {
                                                Image(painterResource(R.drawable.ic_usertype_selected),
                                                        contentDescription = null,
                                                        modifier = Modifier.padding(end = 16.dp))
                                        }
                                }
                        }
                        // Reports the current index, which is still -1 if no row was tapped. The
                        // button neither closes the dialog nor checks the value, so onSelect must
                        // handle both.
                        Button(
                                modifier = Modifier
                                        .padding(top = 16.dp)
                                        .fillMaxWidth()
                                        .height(48.dp),
                                onClick = {onSelect(selectedState.value)}
                        ) {
                                Text(stringResource(R.string.core_dialog_ok),
                                        color = Color.White,
                                        fontSize = 18.sp)
                        }
                }
        }
}
