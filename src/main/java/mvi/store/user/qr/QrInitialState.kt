package mvi.store.user.qr

/**
 * The store's state before the first load.
 */
data object QrInitialState : QRStore.State
