package mvi.store.user.qr

/**
 * Loads a new QR code.
 */
data object RefreshQrIntent : QRStore.Intent
