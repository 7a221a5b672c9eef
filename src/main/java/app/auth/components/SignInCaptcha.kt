package app.auth.components

import app.order3.CaptchaConfig
import core.configuration.ApplicationApiConfiguration
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.StateUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sitekey.resolveSiteKey

/**
 * The captcha of a sign-in step, from the selected restaurant's key and the API address, read
 * once; null when the restaurant has no captcha key.
 */
internal fun KoinComponent.signInCaptchaConfig(): CaptchaConfig? {
    val captchaKey = StateUtils.getSelectedDetails(get<RestaurantStore>().state.value).yandexCaptchaClientKey
    val endpoint = get<ApplicationApiConfiguration>().state.value
    return captchaKey?.let { CaptchaConfig(resolveSiteKey(it), endpoint.scheme + "://" + endpoint.host) }
}
