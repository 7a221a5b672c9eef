package mvi.store.order.orderTime.orderTimeSelect

/**
 * Sends the selected day and time to the server.
 */
data object SendTimeToServer : OrderTimeSelectStore.Intent
