package app.dispatch

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.qr.OnTimerTick
import mvi.store.user.qr.QRStore

/** Puts each timer tick of the QR store into the shown code's state (LambdaDispatcher's case 0). */
class QrEffectCollector(private val component: QrAuthComponentImpl) : FlowCollector<QRStore.Effect> {
    override suspend fun emit(value: QRStore.Effect) {
        when (value) {
            is OnTimerTick -> component.state.update { current ->
                // Ticks run only while a code is shown; any other state stays as it is
                if (current is ActiveQrState) ActiveQrState(current.qrCode, value.timer) else current
            }
        }
    }
}
