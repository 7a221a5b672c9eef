/*
 * Contract for the order time picker: a mutable state flow, a closed intent set and per-day
 * schedule types.
 */
package mvi.store.order.orderTime.orderTimeSelect

import kotlinx.coroutines.flow.MutableStateFlow

interface OrderTimeSelectStore {
    val state: MutableStateFlow<State>
    interface State
    sealed interface Intent
    fun dispatch(intent: Intent)
    sealed interface DayTime
}
