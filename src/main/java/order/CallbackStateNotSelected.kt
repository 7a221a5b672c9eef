package order

import module.common.domain.model.order.CallbackState

/**
 * No call back asked for the order; the server can't be set back to it.
 */
data object CallbackStateNotSelected : CallbackState
