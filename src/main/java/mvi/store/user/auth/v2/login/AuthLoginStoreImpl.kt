package mvi.store.user.auth.v2.login

import auth.login.MultiCaseFunction1
import core.configuration.ApplicationApiConfiguration
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.StateUtils
import mvi.store.user.cabinet.CabinetStore
import app.deleteprofile.slot.StringValueUpdate
import storecore.ErrorState
import storecore.StoreHandle

internal class AuthLoginStoreImpl(
    val passwordAuthRepository: PasswordAuthRepository,
    val cabinetStore: CabinetStore,
    val configurationProvider: ConfigurationProvider,
    store: RestaurantStore,
    configuration: ApplicationApiConfiguration
) : AuthLoginStore, StoreHandle() {
    /**
     * Phone and password edits update state synchronously; only Login suspends.
     */
    override fun handleIntent(intent: AuthLoginStore.Intent) {
        when (intent) {
            is Login -> {
                // Runs in the caller's scope, so the request lives and dies with that scope.
                intent.coroutineScope.launch {
                    loginRequest(intent.captchaToken)
                }
            }
            is ChangePhone -> {
                // Slot 16 receives the phone value.
                update(StringValueUpdate(intent.phone, 16))
            }
            is ChangePassword -> {
                // Slot 17 receives the password value; it must differ from the phone slot.
                update(StringValueUpdate(intent.password, 17))
            }
        }
    }

    /**
     * Runs once per instance and reads the selected restaurant at that moment only.
     */
    init {
        println("LOGIN STORE CALLED INIT")
        val selectedRestaurant = StateUtils.getSelectedDetails(store.state.value.data)

        val captchaKey = selectedRestaurant.captchaKey
        // Without a captcha key the store starts in an error state and is never reduced with the
        // configuration.
        if (captchaKey == null) {
            updateState { ErrorState("Yandex captcha key is unimplemented") }
        } else {
            reduce(MultiCaseFunction1(0, captchaKey, configuration))
        }
    }
}
