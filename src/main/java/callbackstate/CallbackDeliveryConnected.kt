package callbackstate

import module.common.domain.model.order.CallbackState

/** The call is left to the delivery; the repository sends it as a false callback flag (only a selected callback is true). */
data object CallbackDeliveryConnected : CallbackState
