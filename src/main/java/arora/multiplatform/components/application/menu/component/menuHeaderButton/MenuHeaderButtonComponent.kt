package arora.multiplatform.components.application.menu.component.menuHeaderButton

import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import menu.headerButton.AuthorizationState

/**
 * Header button whose state and three dialog slots (guest QR sign-in, guest prompt, QR code) are
 * each observable.
 */
interface MenuHeaderButtonComponent {

    val pointsState: Value<AuthorizationState>
    val qrAuthState: Value<ChildSlot<*, GuestQRAuthComponent>>

    val defaultAuthState: Value<ChildSlot<*, GuestAuthComponent>>

    val qrState: Value<ChildSlot<*, QRComponent>>

    fun onClick()

    fun onLongClick()


    /**
     * Called when the menu opens; onDismiss is its counterpart.
     */
    fun onMenuOpened()


    fun onDismiss()

}
