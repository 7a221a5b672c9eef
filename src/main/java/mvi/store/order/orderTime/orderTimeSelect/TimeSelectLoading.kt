package mvi.store.order.orderTime.orderTimeSelect

/**
 * Initial state, until the schedule is loaded.
 */
data object TimeSelectLoading : OrderTimeSelectStore.State
