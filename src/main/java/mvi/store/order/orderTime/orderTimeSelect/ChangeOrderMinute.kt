/*
 * Intent picking a minute within the chosen day and hour.
 */
package mvi.store.order.orderTime.orderTimeSelect

data class ChangeOrderMinute(val minute: String) : OrderTimeSelectStore.Intent
