/*
 * Submits a reservation through the repository and records the outcome. send copies each
 * SendReservation field into sendReservation, which calls the repository on the IO dispatcher. For
 * either result it first emits an effect and then replaces the private state, which starts as an
 * empty ReservationAnswer.
 */
package mvi.store.contacts.reservation

import feature.restaurant.contacts.reservation.domain.ReservationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class ReservationStoreImpl(val repository: ReservationRepository) : ReservationStore {
    private val state: MutableStateFlow<ReservationStore.State> =
        MutableStateFlow(ReservationAnswer(""))
    /**
     * With no replay or buffer, emit waits for current collectors and drops the effect when none
     * are subscribed.
     */
    private val effectChannel = MutableSharedFlow<ReservationStore.Effect>()
    private val effects = effectChannel

    override suspend fun send(intent: SendReservation) {
        sendReservation(
            name = intent.name,
            phone = intent.phone,
            email = intent.email,
            personCount = intent.personCount,
            hallId = intent.hallId,
            date = intent.date,
            time = intent.time,
            about = intent.about,
            ySmartCaptchaResponse = intent.ySmartCaptchaResponse
        )
    }

    private suspend fun sendReservation(
        name: String,
        phone: String,
        email: String,
        personCount: String,
        hallId: String,
        date: String,
        time: String,
        about: String,
        ySmartCaptchaResponse: String
    ) {
        // Only the repository call runs on IO; the branches below resume on the caller's context.
        when (val result = withContext(Dispatchers.IO) {
            repository.sendReservation(
                name,
                phone,
                email,
                personCount,
                hallId,
                date,
                time,
                about,
                ySmartCaptchaResponse
            )
        }) {
            is ErrorResult -> {
                // The effect is emitted before the state changes, so effect collectors still see
                // the previous state.
                effectChannel.emit(ScreenState)
                state.update { ReservationError(result.message) }
            }

            is SuccessResult -> {
                effectChannel.emit(AuthErrorsLocalizationCompanion)
                state.update { ReservationAnswer(result.data) }
            }
        }

    }

    /**
     * Returns the same mutable flow, so callers can emit into it too.
     */
    override fun getEffects(): MutableSharedFlow<ReservationStore.Effect> {
        return effects
    }


}
