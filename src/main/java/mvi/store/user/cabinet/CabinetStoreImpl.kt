/*
 * Holds the cabinet's AuthState, starting at Loading, plus a flow of one-shot effects, and turns
 * intents into coroutines on the main dispatcher. Construction launches loadCabinet at once, and
 * applyResult folds an ApiResult into Authorized or Unauthorized. Most intents go to action
 * objects that are handed this store. A profile change that has a birthday is first validated
 * field by field, the result is emitted, and the update is launched only when that result is null.
 */
package mvi.store.user.cabinet

import android.util.Patterns
import app.auth4.AuthState
import app.auth4.Authorized
import app.auth4.Loading
import app.auth4.Unauthorized
import app.auth4.loadCabinet
import exceptions.EmptyFieldException
import exceptions.InvalidEmailException
import exceptions.TooLongException
import exceptions.TooShortException
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import format.SelectState
import module.common.domain.model.cabinet.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.UserProfile
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import app.profile.validation.ProfileValidationError
import validation.ProfileValidationErrors

class CabinetStoreImpl(
    internal val cabinetRepository: CabinetRepository,
    internal val passwordAuthRepository: PasswordAuthRepository
) : CabinetStore {
    private val scope = CoroutineScope(Dispatchers.Main)

    internal val mutableState = MutableStateFlow<AuthState>(Loading)
    /**
     * The public state is this same mutable flow, so anyone holding the interface can also write
     * it.
     */
    override val state: MutableStateFlow<AuthState> = mutableState

    /**
     * With no replay or buffer, emit suspends until current collectors take an effect, and an
     * effect emitted while nothing collects is lost.
     */
    internal val effectChannel = MutableSharedFlow<CabinetStore.Effect>()
    override fun getEffects(): MutableSharedFlow<CabinetStore.Effect> = effectChannel

    init { scope.launch { loadCabinet() }}

    /**
     * The success payload is cast to UserProfile, so any other type throws ClassCastException.
     * Both news flags are forced to true while birthDayHasBeenChanged is false; for example,
     * receiveNewsSms false becomes true. Once that flag is true, the stored values are kept.
     */
    fun applyResult(res: ApiResult<*>) {
        val newAuth = when (res) {
            is ErrorResult   -> Unauthorized
            is SuccessResult -> {
                val userProfile = res.data as UserProfile
                Authorized((res.data as UserProfile).copy(
                    receiveNewsEmail = if (userProfile.birthDayHasBeenChanged) userProfile.receiveNewsEmail else true,
                    receiveNewsSms = if (userProfile.birthDayHasBeenChanged) userProfile.receiveNewsSms else true)
                )
            }
        }
        // The old state is read before the update below, because afterwards it is already
        // Authorized. Only a move from Unauthorized to Authorized launches the action, not one
        // from Loading to Authorized.
        if (state.value is Unauthorized && newAuth is Authorized)
            // DeleteAccountAction only emits CabinetAddressRequested: the other stores load the user's data
            scope.launch { DeleteAccountAction(this@CabinetStoreImpl)() }

        state.update { newAuth }
    }

    /**
     * Apart from the synchronous profile validation, each branch only launches work, so dispatch
     * never waits for an action to finish.
     */
    override fun dispatch(intent: CabinetStore.Intent) {
        when (intent) {
            is Refresh -> scope.launch { loadCabinet() }
            // LogoutAction deletes the account (the repository's signUp) and signs out
            is DeleteAccount -> scope.launch { LogoutAction(this@CabinetStoreImpl, intent.deleteReason)() }
            is LogoutIntent -> scope.launch { UpdateSettingAction(this@CabinetStoreImpl, intent.bsError)() }
            is ChangeProfileData -> {
                // Profile changes are dropped unless the cabinet is Authorized.
                if (state.value is Authorized) {
                    val values = intent.profile
                    // Without a birthday, validation and its emission are skipped and the update
                    // launches straight away.
                    values.bday?.let { bsDay ->
                        val profileData = (state.value as Authorized).profileData
                        // Fields are checked in order; the first failing field becomes the result.
                        val bsDayValidateError: ProfileValidationError? = run validation@{
                            try {
                                // The name must be non-blank and 2 to 60 characters long, so "A"
                                // fails as too short.
                                val name = values.name
                                if (name.isBlank()) throw EmptyFieldException()
                                if (name.length < 2) throw TooShortException()
                                if (name.length > 60) throw TooLongException()
                            } catch (e: Throwable) {
                                return@validation ProfileValidationErrors.from(ProfileField.NAME, e)
                            }
                            try {
                                // Only surnames over 60 characters fail here; an empty surname
                                // passes.
                                val surname = values.surname
                                if (surname.length < 0) throw TooShortException()
                                if (surname.length > 60) throw TooLongException()
                            } catch (e: Throwable) {
                                return@validation ProfileValidationErrors.from(ProfileField.SURNAME, e)
                            }
                            try {
                                // A blank email fails as empty before the pattern runs; any other
                                // mismatch fails as invalid.
                                val email = values.email
                                if (email.isBlank()) throw EmptyFieldException()
                                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) throw InvalidEmailException()
                            } catch (e: Throwable) {
                                return@validation ProfileValidationErrors.from(ProfileField.EMAIL, e)
                            }
                            try {
                                // A null gender makes !! throw, and that exception is caught and
                                // reported for GENDER, just like GenderUnknown.
                                if (values.gender!! is Gender.GenderUnknown) throw EmptyFieldException()
                            } catch (e: Throwable) {
                                return@validation ProfileValidationErrors.from(ProfileField.GENDER, e)
                            }
                            // The birthday is checked only while the stored profile's birthday is
                            // unchanged.
                            if (!profileData.birthDayHasBeenChanged) {
                                try {
                                    println("bday profile form validator: $bsDay")
                                    if (bsDay.isBlank()) throw EmptyFieldException()
                                    // The birthday must consist of 8 digits once the dots are removed.
                                    val digits = bsDay.replace(".", "")
                                    // "01.02.1990" leaves 8 digits and passes, while "1.2.1990"
                                    // leaves 6 and throws TooShortException; more than 8 digits
                                    // throws it too.
                                    if (digits.length != 8) throw TooShortException()
                                    SelectState(digits, 3).build()
                                    null
                                } catch (e: Throwable) {
                                    ProfileValidationErrors.from(ProfileField.BIRTHDAY, e)
                                }
                            } else {
                                null
                            }
                        }

                        // This is launched even when the result is null, so a pass is emitted as
                        // well.
                        scope.launch { EmitValidationError(bsDayValidateError, this@CabinetStoreImpl)() }
                        if (bsDayValidateError != null) return
                    }
                    // The update is launched only when validation found no error, in parallel with the
                    // result emission.
                    scope.launch { UpdateProfileAction(values, this@CabinetStoreImpl)() }
                }
            }
            is ChangePassword -> scope.launch { ChangePasswordAction(this@CabinetStoreImpl, intent.password, intent.confirmPassword)() }

        }
    }
}
