package mvi.store.user.cabinet

/**
 * Loads the user profile again.
 */
data object Refresh : CabinetStore.Intent
