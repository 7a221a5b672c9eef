package order

import module.common.domain.model.order.CallbackState

/**
 * The client asked to be called back about the order (the client state's UserOrderedCallback).
 */
data object CallbackStateSelected : CallbackState
