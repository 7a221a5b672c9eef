package mvi.store.user.qr

/**
 * Shows the stored QR code while it is valid, otherwise loads a new one.
 */
data object LoadQrIntent : QRStore.Intent
