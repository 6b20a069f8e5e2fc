/*
 * Text styles for form fields. input and Normal draw alike, since FontWeight.Normal is also the
 * default weight, while inputText differs only in being 15sp and label uses its own colour at
 * 14sp.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object FieldStyles {
    // text typed into input fields
    val input: TextStyle = TextStyle(color = Color(0xFF333333), fontSize = 16.sp)
    val inputText: TextStyle = TextStyle(color = Color(0xFF333333), fontSize = 15.sp)
    val Normal: TextStyle = TextStyle(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Normal)
    // caption above a field
    val label: TextStyle = TextStyle(color = Color(0xFF666666), fontSize = 14.sp)
}
