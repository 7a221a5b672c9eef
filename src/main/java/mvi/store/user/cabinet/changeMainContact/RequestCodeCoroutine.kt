/*
 * Sends the phone and code from a ChangeMainContact intent to the cabinet repository. On failure
 * it emits ChangeMainContactError, holding an AuthOperationError built from the result's code and
 * message; on success it emits ChangeMainContactSuccess.
 */
package mvi.store.user.cabinet.changeMainContact

import app.auth2.AuthOperationError
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import result.ErrorResult
import result.SuccessResult

internal suspend fun ChangeMainContactStoreImpl.RequestCodeCoroutine(intent: ChangeMainContact) {
    cabinetRepository.changeMainContact(intent.phone, intent.code).let { res ->
        when (res) {
            is ErrorResult -> mutableEffects.emit(ChangeMainContactError(AuthOperationError(s_2.K(res.code), res.message)))
            is SuccessResult -> mutableEffects.emit(ChangeMainContactSuccess)
        }
    }
}
