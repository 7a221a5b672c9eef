/*
 * Intent picking a time range for range-type schedules.
 */
package mvi.store.order.orderTime.orderTimeSelect

data class ChangeOrderRange(val range: String) : OrderTimeSelectStore.Intent
