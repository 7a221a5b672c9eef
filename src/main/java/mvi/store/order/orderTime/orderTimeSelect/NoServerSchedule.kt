package mvi.store.order.orderTime.orderTimeSelect

/**
 * The client state has no order period limits, so there is no schedule to pick from.
 */
data object NoServerSchedule : OrderTimeSelectStore.State
