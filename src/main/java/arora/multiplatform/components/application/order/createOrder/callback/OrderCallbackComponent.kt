/*
 * Receives an OrderCallbackState through onCallbackResult and exposes a SerializerHost as
 * observable Decompose Value state.
 */
package arora.multiplatform.components.application.order.createOrder.callback

import app.order.callback.OrderCallbackState
import app.order.callback.SerializerHost
import com.arkivanov.decompose.value.Value

interface OrderCallbackComponent {

    fun onCallbackResult(callbackState: OrderCallbackState)

    val state: Value<SerializerHost>

}
