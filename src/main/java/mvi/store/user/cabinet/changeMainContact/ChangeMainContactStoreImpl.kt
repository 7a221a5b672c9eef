/*
 * Keeps the captcha state for changing the main contact and turns intents into coroutines. The
 * constructor reads the selected restaurant once and builds a captcha config from its captcha
 * client key and domain. That config seeds the state flow, so later restaurant changes are not
 * picked up. handleIntent launches one coroutine per known intent in the caller's scope.
 */
package mvi.store.user.cabinet.changeMainContact

import app.captcha.CaptchaState
import app.holder.ApiException
import app.order3.CaptchaConfig
import kotlinx.coroutines.CoroutineScope
import core.sharedprefs.SharedPrefsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import sitekey.resolveSiteKey

/**
 * Сторе смены основоного контакта
 * */
internal class ChangeMainContactStoreImpl(
    val verifyMainContactRepository: VerifyMainContactRepository,
    val cabinetRepository: CabinetRepository,
    store: RestaurantStore,
    val sharedPrefsRepository: SharedPrefsRepository,
) : ChangeMainContactStore {

    override val state: MutableStateFlow<CaptchaState>

    /**
     * The running resend countdown; null until the first code is sent.
     */
    var firebaseComponent: com.google.firebase.components.a_2? = null

    init {
        // The selected restaurant and its captcha client key must both be set when the store is
        // built, or the double-bang operators throw.
        val restaurant = store.state.value.data.selectedRestaurant!!
        /** Конфиг капчи */
        val captchaConfig = CaptchaConfig(
            html = resolveSiteKey(restaurant.settings.yandexCaptchaClientKey!!),
            baseUrl = "https://${restaurant.restaurant.domain}"
        )
        state = MutableStateFlow<CaptchaState>(CaptchaState(captchaConfig))
    }

    internal val mutableEffects = MutableSharedFlow<ChangeMainContactStore.Effect>()
    override val effects: MutableSharedFlow<ChangeMainContactStore.Effect> = mutableEffects

    override fun handleIntent(intent: ChangeMainContactStore.Intent, coroutineScope: CoroutineScope) {
        // RequestCode runs SendCodeCoroutine, which gets the same scope. ChangeMainContact runs
        // RequestCodeCoroutine. Any other intent throws ApiException synchronously.
        when (intent) {
            is RequestCode -> coroutineScope.launch { SendCodeCoroutine(intent, coroutineScope) }
            is ChangeMainContact -> coroutineScope.launch { RequestCodeCoroutine(intent) }
            else -> throw ApiException()
        }
    }
}
