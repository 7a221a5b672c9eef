/*
 * Performs the sign-in for the login store and reports the result as effects.
 */
package mvi.store.user.auth.v2.login

import app.auth2.AuthOperationError
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import configuration.Configuration2
import mvi.store.user.cabinet.UserLoggedIn
import result.ErrorResult
import result.SuccessResult

internal suspend fun AuthLoginStoreImpl.loginRequest(captchaToken: String) {
    // Returns with no request and no effect unless the state is a SuccessState, as after init set
    // an error.
    val data = mutableState.value.successOrNull()?.data ?: return
    // The phone is entered without its country code; the code shown before it is the configured one.
    val baseUrl = (configurationProvider.config.value as Configuration2).aroraConfiguration.phoneConfiguration.countryCodeDisplayValue
    // The configuration must be a Configuration2 or the cast throws; the sent login is the code
    // followed by the phone, so +1 and 5550100 give +15550100.
    val response = passwordAuthRepository.signIn(
        baseUrl = baseUrl + data.phone,
        password = data.password,
        captchaToken = captchaToken
    )

    when (response) {
        is SuccessResult -> {
            // The cabinet store learns of the login before the success effect goes out.
            cabinetStore.dispatch(UserLoggedIn)
            sendEffect(LoginSuccess)
        }
        is ErrorResult -> {
            sendEffect(
                LoginError(
                    authError = AuthOperationError(
                        error = s_2.K(response.code),
                        message = response.message
                    )
                )
            )
        }
    }
}
