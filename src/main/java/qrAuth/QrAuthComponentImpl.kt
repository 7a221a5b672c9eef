package qrAuth

import app.auth.AuthMethod
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import arora.multiplatform.utils.navigation.MenuPresenter
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.SmsAuthScreen
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import menu.headerButton.Localization
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The QR sign-in prompt a guest gets from the header button: the QR texts' guest modal, whose
 * button leads to sign-in, where the guest gets a code.
 */
class QrAuthComponentImpl(
    private val componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
) : GuestQRAuthComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val restaurantStore: RestaurantStore by inject()

    override val guestAuthState: Localization = localizationProvider.translations.qrAuth.let {
        Localization(title = it.guestModalTitle, message = it.guestModalMessage, buttonText = it.guestModalButton)
    }

    // The modal's button: closes it and opens the restaurant's sign-in, as the guest prompt's login does
    override fun refreshGuestCode() {
        onDismiss()
        val restaurant = restaurantStore.state.value.data.selectedRestaurant!!
        NavigationHub.navigate(if (restaurant.settings.authType == AuthMethod.EMBEDDED_BY_SMS) SmsAuthScreen else MenuPresenter)
    }
}
