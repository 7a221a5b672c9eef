/*
 * Signs a user in with a phone number and a password as one step of the shared auth-store flow.
 * The override named fetchCaptchaToken does the sign-in itself: it reads the credentials from the
 * verification state and calls the password repository. A failure comes back as an
 * AuthOperationError, and a success returns null after the cabinet store is told the user logged
 * in.
 */
package app.coroutine2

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

class PasswordAuthStore(
    val passwordAuthRepository: PasswordAuthRepository,
    val cabinetStore: CabinetStore,
    val configurationProvider: ConfigurationProvider,
    store: RestaurantStore,
    configuration: ApplicationApiConfiguration,
    opener: GalneTix,
    repository: SharedPrefsRepository,
) : BaseAuthStore(passwordAuthRepository, configurationProvider, opener, repository, store, configuration) {

    override val requiresCaptcha = false

    override suspend fun fetchCaptchaToken(
        inputState: PhoneVerificationState
    ): AuthOperationError? {

        val phone = inputState.phone
        // The state's code field carries the password for this store.
        val password = inputState.code

        // On failure the repository's code goes through s_2.K and its message is kept as it is.
        return when (val result = passwordAuthRepository.signInWithPassword(phone, password)) {
            is ErrorResult -> AuthOperationError(s_2.K(result.code), result.message)
            is SuccessResult -> {
                // UserLoggedIn is dispatched only on success, before the null that means no error.
                cabinetStore.dispatch(UserLoggedIn)
                null
            }
        }
    }
}
