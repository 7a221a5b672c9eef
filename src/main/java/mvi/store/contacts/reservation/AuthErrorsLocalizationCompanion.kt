package mvi.store.contacts.reservation

/**
 * Effect sent when the reservation was accepted; the store then holds the server's answer.
 */
data object AuthErrorsLocalizationCompanion : ReservationStore.Effect
