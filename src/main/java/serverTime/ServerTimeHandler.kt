package serverTime

import Id.J
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.SetOrderTime
import mvi.store.order.orderTime.AsapSelected
import mvi.store.order.orderTime.OrderTimeExpired
import mvi.store.order.orderTime.OrderTimeReset
import mvi.store.order.orderTime.ScheduledSelected
import app.cart4.HoursConfig
import app.cart4.LimitOrderPeriod
import app.cart4.PeriodsConfig

class ServerTimeHandler(
    private val store: ClientStateStore,
    private val interactor: J<OrderTimeCheckData>
) {
    suspend fun isTimeExpired(
        data: ClientStateData,
        limitOrderPeriod: LimitOrderPeriod
    ): Boolean {
        // Without a selected timestamp the selection counts as expired, and no reset is
        // dispatched.
        val currentTime = data.clientState.orderTime.timestamp ?: return true // select time first
        // find the maximum date
        val dates = limitOrderPeriod.schedules.schedule.dates
        var startTime: Long? = null
        if (dates.isNotEmpty()) {
            // Day keys are compared as integers, so "10" beats "9"; non-numeric keys are ignored.
            val maxDate =
                dates.keys.mapNotNull { it.toIntOrNull() }.maxOrNull()?.toString()
            if (maxDate != null && dates.containsKey(maxDate)) {
                // filter by latest date
                val daySchedule = dates[maxDate]!!
                when (daySchedule) {
                    is HoursConfig -> {
                        val hoursMap = daySchedule.hours
                        // max hour from this set
                        val maxHour = hoursMap.keys.mapNotNull { it.toIntOrNull() }
                            .maxOrNull()?.toString()
                        if (maxHour != null && hoursMap.containsKey(maxHour)) {
                            // Takes the earliest minute within the latest hour of the latest day
                            // as the threshold.
                            startTime = hoursMap[maxHour]!!.values.minOfOrNull { it.timestamp }
                        }
                    }
                    is PeriodsConfig -> {
                        startTime = daySchedule.periods.values.minOfOrNull { it.timestamp }
                    }
                }
            }
        }
        // A selected time at or after that threshold returns true; every other case, including no
        // threshold, resets the selection below.
        if (startTime != null && startTime <= currentTime) {
            return true
        }
        // end of the day timestamp, reset selected time
        store.dispatch(SetOrderTime(0, false))
        interactor.i(OrderTimeExpired)
        return false
    }

    suspend fun updateOrderTimeAvailability(
        limitOrderPeriod: LimitOrderPeriod
    ): Boolean {
        // Resets only when ASAP is unavailable and scheduling is enabled; the result reports ASAP
        // availability either way.
        if (!limitOrderPeriod.asap.available
            && limitOrderPeriod.schedules.enabledBySettings) {
            store.dispatch(SetOrderTime(0, false))
            interactor.i(OrderTimeReset)
        }
        return limitOrderPeriod.asap.available
    }

    suspend fun updateTimeSelectState(limitOrderPeriod: LimitOrderPeriod): Boolean {
        if (limitOrderPeriod.asap.available) {
            // A null time with ASAP on replaces any scheduled choice.
            store.dispatch(SetOrderTime(null, true))
            interactor.i(AsapSelected)
            return false
        } else {
            interactor.i(ScheduledSelected)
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
            // The result is discarded; this path always reports false.
            updateTimeSelectState(limitOrderPeriod)
            false
        }
    }
}
