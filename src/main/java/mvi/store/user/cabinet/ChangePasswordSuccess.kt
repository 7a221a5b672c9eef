package mvi.store.user.cabinet

/**
 * Effect sent once the password has been changed.
 */
data object ChangePasswordSuccess : CabinetStore.Effect
