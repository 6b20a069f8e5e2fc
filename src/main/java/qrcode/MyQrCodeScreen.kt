/*
 * Collects UserInfoManager's driver stream into Compose state, so the code redraws whenever the
 * stored driver changes. Until the first value arrives, QrCode gets empty text.
 */
package qrcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import app.auth.UserInfoManager
import com.telrilor.storedeliverydriver.models.DriverInfo

/**
 * 我的二维码: the QR code of the stored driver's car number (empty, so no code, while no driver is
 * logged in).
 */
@Composable
fun MyQrCodeScreen() {
    val driverInfo = produceState<DriverInfo?>(null) {
        UserInfoManager.instance.observeUserInfo().collect { value = it }
    }
    QrCode(driverInfo.value?.carNumber ?: "")
}
