/*
 * Declares a receive-check contract that takes PIN text, check text and a NotificationChannel2
 * choice. It exposes an untyped state holder and a localization for validation.
 */
package arora.multiplatform.components.application.order.createOrder.receiveCheck

import app.notification.NotificationChannel2
import data.store.StateHolder
import order.localization.ReceiveCheckMethodLocalization

interface ReceiveCheckMethodComponent {
    val validation: ReceiveCheckMethodLocalization
    fun onPinInput(pin: String)
    fun onCheckInput(checkInput: String)
    fun onMethodSelected(method: NotificationChannel2)

    val state: StateHolder<*>
}
