/*
 * Checks the order time the client has selected against the server's order schedule and switches
 * between ASAP and scheduled ordering when one is not offered. processTimeChange is the entry
 * point: it calls isTimeExpired when schedules are enabled by settings, and updateTimeSelectState
 * otherwise. Each method that changes the selection first dispatches SetOrderTime to the shared
 * client state store. It then emits one effect on the interactor flow, so collectors see the new
 * state before the message.
 */
package serverTime

import kotlinx.coroutines.flow.MutableSharedFlow
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderTime
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.RestaurantNotWorking
import mvi.store.order.orderTime.TimeUnavailable
import mvi.store.order.orderTime.AsapUnavailable
import mvi.store.order.orderTime.ScheduledUnavailable
import app.cart4.DateDetails
import app.cart4.HoursConfig
import app.cart4.LimitOrderPeriod
import app.cart4.PeriodsConfig

/**
 * Checks the selected order time against the server schedule and resets it when it no longer holds;
 * reports each outcome as the order time store's effect that EffectHandler shows.
 */
class ServerTimeHandler(
    private val store: ClientStateStore,
    private val interactor: MutableSharedFlow<OrderTimeStore.Effect>
) {
    /**
     * Returns true when no time is selected yet or the selected timestamp is not earlier than the
     * schedule's earliest slot on its last day. Otherwise it clears the selection, emits
     * TimeUnavailable and returns false.
     */
    suspend fun isTimeExpired(
        data: ClientStateData,
        limitOrderPeriod: LimitOrderPeriod
    ): Boolean {
        val currentTime = data.clientState.stateOrderData.deliveryTime ?: return true // select time first
        // find the maximum date
        val dates = limitOrderPeriod.schedules.schedule.dates as Map<String, Any?>
        var startTime: Long? = null
        if (dates.isNotEmpty()) {
            val maxDate =
                dates.keys.mapNotNull { it.toIntOrNull() }.maxOrNull()?.toString()
            // The number is turned back into a string, so a key such as "05" becomes "5" and
            // misses this lookup, leaving startTime null.
            if (maxDate != null && dates.containsKey(maxDate)) {
                // filter by latest date
                val daySchedule = dates[maxDate]!!
                when (daySchedule) {
                    is HoursConfig -> {
                        val hoursMap = daySchedule.hours as Map<String, Map<String, DateDetails>>
                        // max hour from this set
                        val maxHour = hoursMap.keys.mapNotNull { it.toIntOrNull() }
                            .maxOrNull()?.toString()
                        if (maxHour != null && hoursMap.containsKey(maxHour)) {
                            // Earliest minute slot of the latest hour; for hours "9" and "12" with
                            // minutes at 1000 and 900 under "12", startTime is 900.
                            startTime = hoursMap[maxHour]!!.values.minOfOrNull { it.timestamp }
                        }
                    }
                    is PeriodsConfig -> {
                        startTime = (daySchedule.periods as Map<String, DateDetails>).values.minOfOrNull { it.timestamp }
                    }
                }
            }
        }
        // A null startTime, from an empty or unmatched schedule, also falls through to the reset.
        // For example, startTime 1000 with a selected 1200 returns true.
        if (startTime != null && startTime <= currentTime) {
            return true
        }
        // end of the day timestamp, reset selected time
        store.dispatch(SetOrderTime(0, false))
        interactor.emit(TimeUnavailable)
        return false
    }

    suspend fun updateOrderTimeAvailability(
        limitOrderPeriod: LimitOrderPeriod
    ): Boolean {
        // The selection is cleared only when ASAP is closed and scheduled ordering is still
        // possible. The caller always gets the ASAP availability back.
        if (!limitOrderPeriod.asap.available
            && limitOrderPeriod.schedules.enabledBySettings) {
            store.dispatch(SetOrderTime(0, false))
            interactor.emit(AsapUnavailable)
        }
        return limitOrderPeriod.asap.available
    }

    /**
     * When ASAP is open, it switches to ASAP (null time, flag true) and returns false. Otherwise
     * it reports that the restaurant is closed and returns true.
     */
    suspend fun updateTimeSelectState(limitOrderPeriod: LimitOrderPeriod): Boolean {
        if (limitOrderPeriod.asap.available) {
            store.dispatch(SetOrderTime(null, true))
            interactor.emit(ScheduledUnavailable)
            return false
        } else {
            interactor.emit(RestaurantNotWorking)
        }
        return true
    }

    suspend fun processTimeChange(
        data: ClientStateData,
        limitOrderPeriod: LimitOrderPeriod
    ): Boolean {
        return if (limitOrderPeriod.schedules.enabledBySettings) {
            isTimeExpired(data, limitOrderPeriod)
        } else {
            // The Boolean result is dropped, so this branch always returns false.
            updateTimeSelectState(limitOrderPeriod)
            false
        }
    }
}
