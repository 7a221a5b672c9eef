/*
 * Holds the login form state and turns intents into state edits or a sign-in request. Construction
 * reads the selected restaurant and the API endpoint once to build the captcha config. Without a
 * captcha key the state becomes an error, and form edits are then ignored. A Login intent runs
 * loginRequest, which reports the outcome only through effects.
 */
package mvi.store.user.auth.v2.login

import app.order3.CaptchaConfig
import auth.login.LoginState
import basestore.SuccessState
import core.configuration.ApplicationApiConfiguration
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.StateUtils
import mvi.store.user.cabinet.CabinetStore
import basestore.ErrorState
import basestore.StoreHandle
import sitekey.resolveSiteKey

/**
 * The first three dependencies are properties because the loginRequest extension reads them; the
 * last two are used only in init.
 */
internal class AuthLoginStoreImpl(
    val passwordAuthRepository: PasswordAuthRepository,
    val cabinetStore: CabinetStore,
    val configurationProvider: ConfigurationProvider,
    store: RestaurantStore,
    configuration: ApplicationApiConfiguration
) : AuthLoginStore, StoreHandle<LoginState, AuthLoginStore.Intent, AuthLoginStore.Effect>() {
    override fun handleIntent(intent: AuthLoginStore.Intent) {
        when (intent) {
            is Login -> {
                // The request runs in the caller's scope, so cancelling that scope cancels the
                // sign-in.
                intent.coroutineScope.launch {
                    loginRequest(intent.captchaToken)
                }
            }
            is ChangePhone -> {
                // Edits apply only to a SuccessState; any other state is returned unchanged.
                mutableState.update { it.successOrNull()?.run { SuccessState(data.copy(phone = intent.phone)) } ?: it }
            }
            is ChangePassword -> {
                mutableState.update { it.successOrNull()?.run { SuccessState(data.copy(password = intent.password)) } ?: it }
            }
        }
    }

    /** Sends [effect] to the effect collectors. */
    internal suspend fun sendEffect(effect: AuthLoginStore.Effect) = mutableEffects.emit(effect)

    init {
        println("LOGIN STORE CALLED INIT")
        val selectedRestaurant = StateUtils.getSelectedDetails(store.state.value)

        val captchaKey = selectedRestaurant.yandexCaptchaClientKey
        if (captchaKey == null) {
            mutableState.value = ErrorState("Yandex captcha key is unimplemented")
        } else {
            val endpoint = configuration.state.value
            val captchaConfig = CaptchaConfig(resolveSiteKey(captchaKey), endpoint.scheme + "://" + endpoint.host)
            mutableState.value = SuccessState(LoginState(false, "", "", captchaConfig, 10))
        }
    }
}
