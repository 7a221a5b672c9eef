package arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest

import menu.headerButton.Localization

/**
 * Guest QR sign-in prompt: its texts (the guest prompt's Localization, which the code named
 * qrauth.ScreenState), with a request to go and get a code.
 */
interface GuestQRAuthComponent {

    val guestAuthState: Localization

    fun refreshGuestCode()
}
