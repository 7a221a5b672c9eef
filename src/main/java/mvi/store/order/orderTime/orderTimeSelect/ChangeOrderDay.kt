/*
 * Intent picking an order day; the store resets lower selections.
 */
package mvi.store.order.orderTime.orderTimeSelect

data class ChangeOrderDay(val day: String) : OrderTimeSelectStore.Intent
