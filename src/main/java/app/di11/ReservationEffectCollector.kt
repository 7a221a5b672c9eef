package app.di11

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.contacts.reservation.AuthErrorsLocalizationCompanion
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.contacts.reservation.ScreenState

/**
 * Shows the reservation store's answer on the form: the success dialog once the reservation was
 * sent, the error dialog when it failed.
 */
class ReservationEffectCollector(
    private val component: ReservationSlotComponentImpl,
) : FlowCollector<ReservationStore.Effect> {
    override suspend fun emit(value: ReservationStore.Effect) {
        when (value) {
            AuthErrorsLocalizationCompanion -> component.mutableState.update { it.copy(openSuccessDialog = true) }
            ScreenState -> component.mutableState.update { it.copy(openErrorDialog = true) }
        }
    }
}
