package mvi.store.orderInfo

/**
 * The error state of the order details, as screens name it.
 */
typealias OrderDetailsError = ErrorState
