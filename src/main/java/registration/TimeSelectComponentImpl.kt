/*
 * Drives a day, hour and minute picker for the order time. The UI callbacks dispatch intents to an
 * injected order time store. One coroutine mirrors that store's state into the component state,
 * and another watches client state effects to close the picker. Construction launches both
 * collectors on the component scope, then dispatches GetData with that scope. The labels are built
 * once from the localization provider and returned by getTimeSlotState.
 */
package registration

import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import calendar.CalendarDay
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.orderTimeSelect.ChangeOrderDay
import mvi.store.order.orderTime.orderTimeSelect.ChangeOrderHour
import mvi.store.order.orderTime.orderTimeSelect.ChangeOrderMinute
import mvi.store.order.orderTime.orderTimeSelect.GetData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderTime.orderTimeSelect.SendTimeToServer
import org.koin.core.component.inject

class TimeSelectComponentImpl(
    internal val backPressedDispatcher: () -> Unit,
    componentContext: ComponentContext,
    title: String,
) : TimeSelectDefaultComponent, StatefulComponent<TimeSelectState>(componentContext, InitialTimeSelectState) {
    /**
     * Koin's inject is lazy, so both stores are first resolved inside init.
     */
    internal val orderTimeSelectStore: OrderTimeSelectStore by inject()
    internal val clientStateStore: ClientStateStore by inject()

    /**
     * Built once at construction, so later changes to the provider's translations do not reach
     * these labels.
     */
    private val localization = Localization(
        applyButton = localizationProvider.translations.orderTime.save,
        daysLabel = localizationProvider.translations.orderTime.dateLabel,
        hoursLabel = localizationProvider.translations.orderTime.hourLabel,
        minutesLabel = localizationProvider.translations.orderTime.minLabel,
        title = title
    )

    init {
        scope.launch {
            StateCollectorJob()
        }

        scope.launch {
            ClientStateCollectorJob()
        }

        // Data is requested once per component instance, after both collectors have been launched.
        orderTimeSelectStore.dispatch(GetData(scope))
    }

    /**
     * The start callback carries the day, and its value is forwarded as the order day.
     */
    override fun onStartChanged(day: CalendarDay) {
        orderTimeSelectStore.dispatch(ChangeOrderDay(day.value))
    }

    /**
     * The end callback carries the minute rather than a day.
     */
    override fun onEndChanged(minute: CalendarDay) {
        orderTimeSelectStore.dispatch(ChangeOrderMinute(minute.value))
    }

    /**
     * The select callback carries the hour.
     */
    override fun onSelect(hour: CalendarDay) {
        orderTimeSelectStore.dispatch(ChangeOrderHour(hour.value))
    }

    /**
     * The apply button: the store's one data-less intent (SendTimeToServer) sends the chosen day,
     * hour and minute; the picker closes on the client state's DeliveryTimeChanged.
     */
    override fun onReset() {
        orderTimeSelectStore.dispatch(SendTimeToServer)
    }

    /**
     * Returns the fixed labels built at construction, not any slot data from the store.
     */
    override fun getTimeSlotState(): Localization {
        return localization
    }
}
