/*
 * Adapts the shared auth store to a password flow. Its captcha hook resets the password through
 * the repository, using the phone and code from the verification state. A failed reset becomes an
 * AuthOperationError built from the converted response code and the message. A successful reset
 * dispatches UserLoggedIn to the cabinet store and returns null.
 */
package app.auth3

import app.auth2.AuthOperationError
import app.auth2.PhoneVerificationState
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import core.configuration.ApplicationApiConfiguration
import core.galneTix.GalneTix
import core.sharedprefs.SharedPrefsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.auth.v2.common.BaseAuthStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.UserLoggedIn
import result.ErrorResult
import result.SuccessResult

internal class PasswordLoginStore2(
    private val passwordAuthRepository2: PasswordAuthRepository,
    private val cabinetStore: CabinetStore,
    private val configurationProvider2: ConfigurationProvider,
    restaurantStore: RestaurantStore,
    configuration: ApplicationApiConfiguration,
    galneTix: GalneTix,
    sharedPrefsRepository: SharedPrefsRepository,
) : BaseAuthStore(
    passwordAuthRepository2,
    configurationProvider2,
    galneTix,
    sharedPrefsRepository,
    restaurantStore,
    configuration
) {
    /**
     * Fixed at true, so requiresCaptcha always reports true.
     */
    private val enabled: Boolean = true
    override val requiresCaptcha: Boolean
        get() = enabled

    /**
     * A null result means no error; any ErrorResult is turned into an AuthOperationError.
     */
    override suspend fun fetchCaptchaToken(state: PhoneVerificationState): AuthOperationError? {
        val response = passwordAuthRepository2.resetPassword(state.phone, state.code)
        return when (response) {
            is ErrorResult -> AuthOperationError(s_2.K(response.code), response.message)
            is SuccessResult -> {
                // The login event is sent only when the reset succeeds.
                cabinetStore.dispatch(UserLoggedIn)
                null
            }
        }
    }
}
