package app.order.callback

import module.common.domain.model.order.CallbackState
import order.CallbackStateSelected

/**
 * The callback choice the create-order page shows; the controller writes each one to the client
 * state as its store form (CallbackEnabled, CallbackDeliveryConnected, CallbackDisabled).
 */
sealed interface OrderCallbackState

/** The client asks to be called back about the order. */
data object Enabled : OrderCallbackState

/** The call is left to the delivery (the courier gets in touch). */
data object DeliveryConnected : OrderCallbackState

/** No callback. */
data object Disabled : OrderCallbackState

/**
 * The client state's callback (UserOrderedCallback) as the page's choice: the server keeps one
 * flag, so only a selected callback reads as [Enabled]; not selected or not loaded reads as [Disabled].
 */
fun CallbackState?.toOrderCallbackState(): OrderCallbackState =
    if (this == CallbackStateSelected) Enabled else Disabled
