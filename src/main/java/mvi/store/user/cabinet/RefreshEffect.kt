package mvi.store.user.cabinet

/**
 * The account needs its data loaded again.
 */
typealias RefreshEffect = CabinetAddressRequested
