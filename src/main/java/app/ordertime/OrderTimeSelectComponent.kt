/*
 * Connects a day-and-range time picker to OrderTimeSelectStore: picker callbacks become store
 * intents, store states are mapped into this component's TimeSelectBase state, and
 * ClientStateStore effects go to ClientStateEffectCollector, which calls activity when the
 * delivery time changes. Init launches both collectors, then dispatches GetData.
 */
package app.ordertime

import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import calendar.CalendarDay
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.orderTimeSelect.ChangeOrderDay
import mvi.store.order.orderTime.orderTimeSelect.ChangeOrderRange
import mvi.store.order.orderTime.orderTimeSelect.GetData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderTime.orderTimeSelect.SendTimeToServer
import org.koin.core.component.inject

class OrderTimeSelectComponent(
    val activity: () -> Unit,
    componentContext: ComponentContext,
    title: String,
) : StatefulComponent<TimeSelectBase>(componentContext, InitialTimeSelectState), TimeSelectRangeComponent {

    /**
     * Koin resolves each store lazily on first access, here in init; SYNCHRONIZED allows only one
     * resolution under concurrent first reads.
     */
    private val orderTimeStore: OrderTimeSelectStore by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val clientStateStore: ClientStateStore by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Read once at construction and not refreshed later.
     */
    override val rangeState: TimeSelectLabels = TimeSelectLabels(
        title = title,
        dateLabel = localizationProvider.translations.orderTime.dateLabel,
        timeSelectTitle = localizationProvider.translations.orderTime.rangeTimeSelectTitle,
        applyButton = localizationProvider.translations.orderTime.save,
    )

    init {
        scope.launch {
            // Every emitted store state is mapped with the localized today label and pushed
            // through updateState.
            orderTimeStore.state.collect { state ->
                updateState { state.toTimeSelectBase(strings.orderTime.today) }
            }
        }
        // A separate launch is needed because collect suspends its coroutine, so a second collect
        // in the first would wait behind it.
        scope.launch {
            clientStateStore.effects.collect(
                collector = ClientStateEffectCollector(this@OrderTimeSelectComponent)
            )
        }
        orderTimeStore.dispatch(
            GetData(scope)
        )
    }

    /**
     * The start choice becomes the order day; only day.value reaches the store.
     */
    override fun onStartChanged(day: CalendarDay) {
        orderTimeStore.dispatch(
            ChangeOrderDay(
                day.value,
            )
        )
    }

    override fun onEndChanged(end: CalendarDay) {
        orderTimeStore.dispatch(
            ChangeOrderRange(
                end.value,
            )
        )
    }

    /**
     * The apply button: the store's one data-less intent (SendTimeToServer) sends the chosen day
     * and range; the picker closes on the client state's DeliveryTimeChanged.
     */
    override fun onReset() {
        orderTimeStore.dispatch(SendTimeToServer)
    }
}
