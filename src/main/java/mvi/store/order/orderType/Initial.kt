package mvi.store.order.orderType

/** The order-type state before the first restaurant and client states arrive. */
data object Initial : OrderTypeSelectStore.State
