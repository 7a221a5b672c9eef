package mvi.store.user.cabinet

/**
 * Sent when the account needs its data loaded again; stores that keep user data reload on it.
 */
data object CabinetAddressRequested : CabinetStore.Effect
