package mvi.store.user.cabinet

/**
 * Effect sent once an edited profile has been saved and applied to the store.
 */
data object UpdateProfileSuccess : CabinetStore.Effect
