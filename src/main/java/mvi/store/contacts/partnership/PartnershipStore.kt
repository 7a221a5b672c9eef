/*
 * Contract for a partnership store: one send intent, with effects emitted through a shared flow.
 */
package mvi.store.contacts.partnership

import kotlinx.coroutines.flow.MutableSharedFlow

interface PartnershipStore {
    interface State

    interface Intent

    interface Effect

    val effects: MutableSharedFlow<Effect>
    suspend fun send(intent: SendPartnershipIntent)
}
