package app.dispatch

/**
 * What the QR code dialog shows: [ActiveQrState] with the code and its timer, or
 * [NotActiveQrState] with the error when no valid code is shown.
 */
sealed class QrState
