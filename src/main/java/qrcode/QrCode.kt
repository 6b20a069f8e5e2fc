/*
 * Renders a string as a QR code on an orange gradient inside a white card. ZXing encodes the text
 * with UTF-8, error correction level H and a one-module margin. The bit matrix then goes through
 * ZoomImage.zoom, and each module is copied into an ARGB bitmap. Empty text or an encoding failure
 * leaves the bitmap null, so the card is drawn with no image.
 */
package qrcode

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import bits.ZoomImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

@Composable
fun QrCode(qrCode: String) {
    // Stays null for empty input or after a WriterException, and the card below then shows
    // nothing.
    var bitmap: Bitmap? = null
    if (!TextUtils.isEmpty(qrCode)) {
        try {
            val QRCODE_SIZE = 100
            val QRCODE_BORDER = "1"
            val QRCODE_ECC_LEVEL = "H"
            val QRCODE_ENCODE = "UTF-8"
            val SCALE = 2
            // ZXing reads these hint values as strings, so margin "1" and level "H" are given as
            // text.
            val hints = Hashtable<EncodeHintType, String>()
            if (!TextUtils.isEmpty(QRCODE_ENCODE)) {
                hints[EncodeHintType.CHARACTER_SET] = QRCODE_ENCODE
            }
            if (!TextUtils.isEmpty(QRCODE_ECC_LEVEL)) {
                hints[EncodeHintType.ERROR_CORRECTION] = QRCODE_ECC_LEVEL
            }
            if (!TextUtils.isEmpty(QRCODE_BORDER)) {
                hints[EncodeHintType.MARGIN] = QRCODE_BORDER
            }
            // QRCodeWriter returns a matrix at least 100 by 100 modules, larger if the symbol
            // needs more, with the margin inside it.
            var matrix = QRCodeWriter().encode(
                qrCode,
                BarcodeFormat.QR_CODE,
                QRCODE_SIZE,
                QRCODE_SIZE,
                hints
            )
            matrix = ZoomImage.zoom(matrix, SCALE)

            // The bitmap size comes from the zoomed matrix, not from QRCODE_SIZE.
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            // The fill is row-major. With width 4, the module at x 1, y 2 lands at index 2 * 4 + 1
            // = 9, which matches the stride of width passed to setPixels.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // In ARGB_8888, set modules become opaque black and unset ones opaque white.
                    if (matrix[x, y]) {
                        pixels[y * width + x] = -0x1000000
                    } else {
                        pixels[y * width + x] = -0x1
                    }
                }
            }
            bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }
    Box(
        Modifier
            .fillMaxHeight()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFFE8E00),
                        Color(0xFFFD6800),
                    )
                )
            )){
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(20.dp),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
            elevation = 4.dp
        ) {
            bitmap?.let {
                // The 60 dp padding on a 203 by 323 dp box leaves 83 by 203 dp for the bitmap.
                Image(
                    modifier = Modifier
                        .width(203.dp)
                        .height(323.dp)
                        .padding(60.dp),
                    bitmap = it.asImageBitmap(),
                    contentDescription = null, colorFilter = null
                )
            }
        }
    }
}
