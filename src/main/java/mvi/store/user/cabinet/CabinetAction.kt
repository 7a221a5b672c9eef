package mvi.store.user.cabinet

/**
 * Asks the cabinet to load the profile again.
 */
typealias CabinetAction = Refresh
