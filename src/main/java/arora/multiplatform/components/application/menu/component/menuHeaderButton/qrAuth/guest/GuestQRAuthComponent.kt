package arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest

import qrauth.ScreenState

/**
 * Guest QR sign-in screen state, with a request to refresh the guest code.
 */
interface GuestQRAuthComponent {

    val guestAuthState: ScreenState

    fun refreshGuestCode()
}
