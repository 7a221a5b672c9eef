package app.dispatch

/** The QR code dialog before the store has a code: nothing to show yet. */
data object InitialQrState : QrState()
