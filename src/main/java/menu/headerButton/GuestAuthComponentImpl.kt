/*
 * Shows a guest a registration prompt and, on login, sends them to sign-in. The title, message and
 * button text are fixed localized strings. The list of benefit lines comes from one read of three
 * user stores during init. `login` first calls the parent's dismiss callback, then picks the
 * sign-in screen from the selected restaurant's auth method.
 */
package menu.headerButton

import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent
import arora.multiplatform.utils.navigation.MenuPresenter
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.SmsAuthScreen

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

import app.auth.AuthMethod
import feature.application.localization.api.LocalizationProvider

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.obteRix.Data as ObteRixData
import mvi.store.user.obteRix.Error as ObteRixError
import mvi.store.user.obteRix.ObteRixIdleState
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.braviLin.BraviLinErrorState
import mvi.store.user.braviLin.BraviLinIdleState
import mvi.store.user.braviLin.BraviLinLoadedState
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.referralCode.Data as ReferralCodeData
import mvi.store.user.referralCode.ReferralCodeEmptyState
import mvi.store.user.referralCode.ReferralCodeErrorState
import mvi.store.user.referralCode.ReferralCodeLoading
import mvi.store.user.referralCode.ReferralCodeStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GuestAuthComponentImpl(
    private val componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
) : GuestAuthComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Koin injects these lazily, but the initializer of `guestState` and the `init` block read
     * them during construction.
     */
    private val localizationProvider: LocalizationProvider by inject()
    private val restaurantStore: RestaurantStore by inject()
    private val zenroVio: ZenroVio by inject()
    private val obteRixStore: ObteRixStore by inject()
    private val referralCodeStore: ReferralCodeStore by inject()

    /**
     * Built once from the current translations, so a later language change does not update it.
     */
    override val guestState: Localization = Localization(
        title = localizationProvider.translations.guest.register,
        message = localizationProvider.translations.guest.registerInfo,
        buttonText = localizationProvider.translations.guest.registerButton,
    )

    /**
     * Assigned exactly once at the end of `init`.
     */
    override val authState: Value<GuestAuthMessages>

    init {
        // A benefit line is kept when the store is idle or has loaded a non-empty list, and
        // dropped on error or an empty list.
        val isDishesReceived: String? = when (zenroVio.state.value) {
            is BraviLinLoadedState ->
                if ((zenroVio.state.value as BraviLinLoadedState).braviLin.isNotEmpty()) {
                    localizationProvider.translations.guest.braviLin
                } else {
                    null
                }
            is BraviLinErrorState -> null
            BraviLinIdleState -> localizationProvider.translations.guest.braviLin
        }

        // Gifts count only when `presents` is neither null nor empty; any state not listed yields
        // no line.
        val isObteRixReceived: String? = when (obteRixStore.state.value) {
            ObteRixIdleState -> localizationProvider.translations.guest.birthdayGifts
            is ObteRixData ->
                if (!(obteRixStore.state.value as ObteRixData).obteRix.presents.isNullOrEmpty()) {
                    localizationProvider.translations.guest.birthdayGifts
                } else {
                    null
                }
            is ObteRixError -> null
            else -> null
        }

        // Both the empty and the loaded referral state show the bonus line; loading and error show
        // nothing.
        val isReferralCodeSet: String? = when (referralCodeStore.state.value) {
            is ReferralCodeErrorState -> null
            ReferralCodeEmptyState -> localizationProvider.translations.guest.referFriendBonus
            ReferralCodeLoading -> null
            is ReferralCodeData -> localizationProvider.translations.guest.referFriendBonus
            else -> null
        }

        // Line order is fixed: dishes, birthday gifts, referral. For example, an empty loaded
        // dishes list, an idle gifts store and a loading referral code give a list holding only
        // the birthday-gifts text.
        val list = listOfNotNull(
            isDishesReceived,
            isObteRixReceived,
            isReferralCodeSet,
        )

        // The stores are read a single time here, so later store changes never reach `authState`.
        authState = MutableValue(GuestAuthMessages(list))
    }

    override fun login() {
        // Runs before the restaurant lookup, so the slot closes even if the lookup below throws.
        onDismiss()
        // The `!!` throws if no restaurant is selected when the user taps login.
        val restaurant = restaurantStore.state.value.data.selectedRestaurant!!
        // Only `EMBEDDED_BY_SMS` leads to the SMS screen; every other auth method leads to
        // `MenuPresenter`.
        val menuPresenter = if (restaurant.settings.authType == AuthMethod.EMBEDDED_BY_SMS) {
            SmsAuthScreen
        } else {
            MenuPresenter
        }
        NavigationHub.navigate(menuPresenter)
    }
}
