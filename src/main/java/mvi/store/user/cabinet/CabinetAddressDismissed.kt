package mvi.store.user.cabinet

/**
 * Sent when the user has left the account; stores that keep user data drop it on it.
 */
data object CabinetAddressDismissed : CabinetStore.Effect
