package app.dispatch

import mvi.store.user.qr.DataState
import mvi.store.user.qr.ErrorState
import mvi.store.user.qr.Loading
import mvi.store.user.qr.QRStore
import mvi.store.user.qr.QrInitialState

/**
 * What the QR code dialog shows for the QR store's state. The timer is left empty here: the
 * store's ticks (QrEffectCollector) fill it in.
 */
fun QRStore.State.toQrState(): QrState = when (this) {
    QrInitialState, Loading -> InitialQrState
    // A kept code whose end date has passed is shown as expired, with no error text
    is DataState -> if (endDate == null || remainingSeconds < 0) NotActiveQrState(null) else ActiveQrState(qrCode, null)
    is ErrorState -> NotActiveQrState(message)
}
