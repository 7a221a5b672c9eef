package arora.multiplatform.components.application.order.createOrder.callback

import callback.KoinApp
import data.store.StateHolder

/**
 * Takes the callback result and exposes the resulting state.
 */
interface OrderCallbackComponent {

    fun onCallbackResult(koinApp: KoinApp)

    fun getCallbackState() : StateHolder

}
