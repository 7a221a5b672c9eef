package mvi.store.user.qr

/**
 * Set while a loaded code replaces the shown one.
 */
data object Loading : QRStore.State
