package arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr

import app.dispatch.QrState
import data.store.StateHolder
import localization.QrLocalization

/**
 * The signed-in user's QR code dialog: its state (the code and its timer, or why none is shown)
 * and its texts.
 */
interface QRComponent {

    val state: StateHolder<QrState>
    val texts: QrLocalization

    fun refreshQrCode()

}
