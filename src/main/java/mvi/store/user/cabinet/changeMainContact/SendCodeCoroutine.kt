/*
 * Asks the verify repository to send a code to the intent's phone, passing its captcha token, a
 * true flag and the chosen channel. A failure emits RequestCodeError and returns; a success emits
 * RequestCodeSuccess with the code length and the redirection link. Only after a success is the
 * current epoch time in milliseconds stored under "ResendCodePhone" and the object in
 * firebaseComponent replaced. Each of its three callbacks launches, in the passed scope, a
 * coroutine that emits StartTimer.
 */
package mvi.store.user.cabinet.changeMainContact

import app.auth2.AuthOperationError
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import result.ErrorResult
import result.SuccessResult

internal suspend fun ChangeMainContactStoreImpl.SendCodeCoroutine(intent: RequestCode, scope: CoroutineScope) {

    verifyMainContactRepository.verifyMainContact(intent.phone, intent.captchaToken, true, intent.authVariant)
        .let { res ->
            when (res) {
                is ErrorResult -> {
                    val error = AuthOperationError(s_2.K(res.code), res.message)
                    mutableEffects.emit(RequestCodeError(error))
                    // Returning here skips the timestamp and timer setup, so any earlier timer job
                    // is not cancelled after a failed request.
                    return
                }
                is SuccessResult -> {
                    res.data.let { config ->
                        mutableEffects.emit(
                            RequestCodeSuccess(
                                codeLength = config.codeLength,
                                externalPhoneVerificationLink = config.telegramBotRedirectionUri
                            )
                        )
                    }
                }
            }
        }
    sharedPrefsRepository.putLong(Clock.System.now().toEpochMilliseconds(), "ResendCodePhone")
    // Stop the previous resend timer before starting a new one.
    (firebaseComponent?.g as Job?)?.cancel()
    firebaseComponent = com.google.firebase.components.a_2(
        40,
        scope,
        { timer: Int -> scope.launch { StartTimerCoroutine(timer) } },
        { scope.launch { ClearTimerCoroutine() } },
        { timer: Int -> scope.launch { StartTimerRetryCoroutine(timer) } },
    ).also { it.c() }
}
