/*
 * Intent picking an hour, which loads that day's minutes for it.
 */
package mvi.store.order.orderTime.orderTimeSelect

data class ChangeOrderHour(val hour: String) : OrderTimeSelectStore.Intent
