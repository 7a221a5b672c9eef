package mvi.store.user.qr

/**
 * Restarts the timer of the code shown.
 */
data object ResumeTimer : QRStore.Intent
