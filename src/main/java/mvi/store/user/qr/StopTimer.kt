package mvi.store.user.qr

/**
 * Stops the timer; the state stays as it is.
 */
data object StopTimer : QRStore.Intent
