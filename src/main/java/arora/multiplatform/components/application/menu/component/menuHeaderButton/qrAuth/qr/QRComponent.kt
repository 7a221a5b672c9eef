package arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr

import com.arkivanov.decompose.value.Value
import localization.QrLocalization

/**
 * The QR payload is null when no code is present; qrState is observed separately.
 */
interface QRComponent {

    val qrCode: QrLocalization?
    val qrState: Value<Boolean>

    fun refreshQrCode()

}
