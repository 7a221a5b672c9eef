package mvi.store.orderInfo

/**
 * The loaded order details, as screens name them.
 */
typealias OrderDetailsLoaded = OrderDetailsData
