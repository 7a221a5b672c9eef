/*
 * Holds the order-details state and one-off effects. Intents arrive through dispatch, and cabinet
 * effects are collected from init. Loading, saving and repeating an order go through the
 * repository, and each result becomes OrderDetailsData, ErrorState or an effect.
 * CabinetEffectCollector shares mutableState, scope, repository and formatOrderTime with this
 * class. Formatting a time and loading a non-delivery order both need a restaurant already
 * selected in RestaurantStore.
 */
package mvi.store.orderInfo

import coroutines.ComponentScope
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import mvi.store.clientState.CartClearedSignal
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinComponent
import app.order3.FulfillmentType
import result.ErrorResult
import result.SuccessResult

class OrderDetailsStoreImpl(
    internal val repository: OrderInfoRepository,
    private val restaurantStore: RestaurantStore,
    private val clientStateStore: ClientStateStore,
    private val cabinetStore: CabinetStore
) : OrderDetailsStore, KoinComponent {

    /**
     * Starts as OrderDetailsEmpty and is internal so CabinetEffectCollector can write it; outside
     * readers get only the read-only state.
     */
    internal val mutableState = MutableStateFlow<OrderDetailsStore.State>(OrderDetailsEmpty)

    override val state: StateFlow<OrderDetailsStore.State>
        get() = mutableState

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * an effect emitted while nobody collects is lost.
     */
    private val mutableEffects = MutableSharedFlow<OrderDetailsStore.Effect>()

    override val effects: SharedFlow<OrderDetailsStore.Effect>
        get() = mutableEffects

    /**
     * Runs the cabinet collector and its saves, while intent work runs in the scope the caller
     * passes to dispatch.
     */
    internal val scope = CoroutineScope(Dispatchers.Main)

    // Reacts to cabinet effects for the lifetime of the store
    init {
        scope.launch {
            cabinetStore.getEffects().collect(CabinetEffectCollector(this@OrderDetailsStoreImpl))
        }
    }

    override fun dispatch(intent: OrderDetailsStore.Intent, coroutineScope: ComponentScope) {
        when (intent) {
            is GetOrderInfo -> coroutineScope.launch {
                when (val orderInfo = repository.loadOrderInfo(intent.orderId)) {
                    is ErrorResult -> mutableState.update {
                        ErrorState(orderInfo.message)
                    }

                    is SuccessResult -> {
                        val currentOrder = orderInfo.data

                        // For pickup-style orders, the terminal with the order's terminalId is
                        // looked up in the selected restaurant, and its address is copied in. If
                        // no terminal matches, the order is kept as loaded.
                        val orderNeedToSet = if (currentOrder.orderType != FulfillmentType.DELIVERY) {
                            // Throws if no restaurant is selected yet, which ends this
                            // launched coroutine.
                            val dalleMex =
                                restaurantStore.state.value.data.selectedRestaurant!!

                            dalleMex.terminals
                                .firstOrNull { it.id == currentOrder.terminalId }
                                ?.let { terminal ->
                                    currentOrder.copy(terminalAddress = terminal.address)
                                }?: currentOrder
                        } else {
                            currentOrder
                        }
                        mutableState.update {
                            OrderDetailsData(
                                orderNeedToSet,
                                formatOrderTime(orderNeedToSet.created)
                            )
                        }
                    }
                }
            }

            // Performs the same save as CabinetAddressRequested, but in the caller's scope.
            StartIntent -> coroutineScope.launch {
                when (val res = repository.saveOrderInfo()) {
                    is ErrorResult -> mutableState.update { ErrorState(res.message) }
                    is SuccessResult -> mutableState.update {
                        OrderDetailsData(
                            res.data,
                            formatOrderTime(res.data.created)
                        )
                    }
                }
            }

            is RepeatOrder -> coroutineScope.launch {
                // Leaves the state untouched; the outcome is reported only through effects.
                when (val orderInfoRepeated = repository.fetchOrderHistory(intent.orderId)) {
                    is ErrorResult -> mutableEffects.emit(RepeatOrderError(orderInfoRepeated.message))
                    is SuccessResult -> {
                        // The cart is cleared before RepeatOrderSuccess is emitted, so collectors see
                        // an empty cart first.
                        clientStateStore.dispatch(CartClearedSignal)
                        mutableEffects.emit(RepeatOrderSuccess)
                    }
                }
            }

            // Runs on the caller's thread without a coroutine and leaves the current state as it
            // is.
            CloseIntent -> repository.clearOrderInfo()
        }
    }

    // Shifts the epoch millis by the restaurant's time offset and formats as dd.MM.yyyy HH:mm
    internal fun formatOrderTime(dateTime: Double): String {
        // Same non-null assertion as above: this throws when no restaurant is selected.
        val timeOffset = restaurantStore.state.value.data.selectedRestaurant!!.settings.gmt

        // Fractional milliseconds are truncated by toLong.
        var utcCreated = Instant.fromEpochMilliseconds(dateTime.toLong())
        // The offset counts as minutes, so 180 moves the time forward by three hours.
        utcCreated = utcCreated.plus(timeOffset, DateTimeUnit.MINUTE)

        // UTC is used because the offset is already applied, which keeps the device time zone out
        // of the result.
        val localTime = utcCreated.toLocalDateTime(TimeZone.UTC)

        var result = ""

        // Single-digit days get a leading zero, so 5 becomes "05". Longer values are appended as
        // the Int itself.
        result += localTime.dayOfMonth.toString().let {
            if (it.length == 1) "0$it" else localTime.dayOfMonth
        }

        // Month ordinals start at zero, hence the +1. A result like ".3" has length 2 and becomes
        // ".03".
        result += ".${localTime.month.ordinal + 1}".let {
            if (it.length == 2) ".0${localTime.month.ordinal + 1}" else it
        }
        result += ".${localTime.year} "

        result += localTime.hour.toString().let {
            if (it.length == 1) "0${localTime.hour}" else localTime.hour
        }

        result += ":${localTime.minute}".let {
            if (it.length == 2) ":0${localTime.minute}" else it
        }

        // Example: dateTime 0.0 with gmt 180 gives 1970-01-01T03:00, returned as "01.01.1970
        // 03:00".
        return result
    }
}
