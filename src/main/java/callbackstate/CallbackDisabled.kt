package callbackstate

import module.common.domain.model.order.CallbackState

/** The client wants no callback; the repository sends it as a false callback flag. */
data object CallbackDisabled : CallbackState
