/*
 * Declares reservation state, intent and effect marker types, the effects flow and send.
 */
package mvi.store.contacts.reservation

import kotlinx.coroutines.flow.MutableSharedFlow

interface ReservationStore {
    interface State
    interface Intent
    interface Effect
    fun getEffects(): MutableSharedFlow<Effect>
    suspend fun send(intent: SendReservation)
}
