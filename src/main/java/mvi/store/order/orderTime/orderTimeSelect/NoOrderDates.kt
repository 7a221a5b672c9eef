package mvi.store.order.orderTime.orderTimeSelect

/**
 * The server's schedule holds no day to order for.
 */
data object NoOrderDates : OrderTimeSelectStore.State
