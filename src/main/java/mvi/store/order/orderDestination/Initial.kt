package mvi.store.order.orderDestination

/**
 * Before the first loaded client state: no order type or destination known yet.
 */
data object Initial : OrderDestinationStore.State
