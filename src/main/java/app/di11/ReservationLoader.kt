/*
 * Suspends in load while the reservation store's effects are collected by
 * ReservationEffectCollector.
 */
package app.di11

import mvi.store.contacts.reservation.ReservationStore

class ReservationLoader(val component: ReservationSlotComponentImpl) {
    suspend fun load() {
        (component.stateStoreLazy.value as ReservationStore).getEffects()
            .collect(ReservationEffectCollector(component))
    }
}
