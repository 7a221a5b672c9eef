/*
 * Picker state carrying a message when schedule data cannot be used.
 */
package mvi.store.order.orderTime.orderTimeSelect

data class OrderTimeSelectError(val message: String) : OrderTimeSelectStore.State
