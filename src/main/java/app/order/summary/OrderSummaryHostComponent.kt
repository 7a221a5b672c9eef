/*
 * Hosts the order summary section and wires it by mode, either as a title fed by a client state
 * observer or as a cost summary computed from four stores. In mode 1, three child components fill
 * the header, time slot and partial pay roles. In any other mode, each dependency is a Lazy
 * resolved through StoreProvider on first use. Either branch fills orderSumState before launching
 * its coroutine, and that holder is exposed as sum.
 */
package app.order.summary

import app.delivery2.DeliveryPriceComponent as OrderDeliveryPriceComponentImpl
import coroutines.createLifecycleScope
import app.vacancy.model2.ClientStateObserver
import app.vacancy.model2.StoreResolver
import app.vacancy.model2.Model as TitleModel
import app.table.ElleVanComponentImpl
import arora.multiplatform.components.application.menu.component.orderDestination.header.DefaultOrderDestinationComponent
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import data.store.StateHolder
import data.store.mutableStateHolder
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class OrderSummaryHostComponent(
    private val mode: Int,
    private val componentContext: ComponentContext
) : OrderSumComponent,
    ComponentContext by componentContext,
    KoinComponent,
    OrderTypeSectionComponent {

    // In mode 1 these fields hold the section's two store lazies and its three child components.
    internal val clientStateStore: Any
    internal val orderTerminalStore: Any
    internal val cabinetStore: Any
    internal val deliveryPriceStore: Any
    internal val localizationProvider: Any


    /**
     * Typed Any so one holder can carry either a TitleModel or an OrderSummaryResult, depending on
     * mode.
     */
    internal val orderSumState: StateHolder<Any>

    init {
        val scope = createLifecycleScope()

        // Every val must be assigned in each branch, so a new mode needs its own full set of
        // assignments.
        when (mode) {
            1 -> {

                // Lazies defer store lookup until first access, after construction finishes.
                // StoreResolver gives the localization for 0 and the client state store for 1, which
                // ClientStateObserver and TitleMapper read from these two fields.
                clientStateStore = lazy { StoreResolver(this, 1)() }
                localizationProvider = lazy { StoreResolver(this, 0)() }
                orderSumState = mutableStateHolder<Any>(TitleModel(""))
                cabinetStore = DefaultOrderDestinationComponent(componentContext.childContext("OrderDestination"))
                deliveryPriceStore = OrderDeliveryPriceComponentImpl(componentContext.childContext("OrderDeliveryPrice"))
                orderTerminalStore = ElleVanComponentImpl(componentContext.childContext("elleVan"))
                scope.launch { ClientStateObserver(this@OrderSummaryHostComponent)() }
            }

            else -> {

                // The StoreProvider index picks the store: 0 client state, 1 terminal, 2 cabinet,
                // 3 delivery price, and any other value localization.
                clientStateStore = lazy { StoreProvider(0, this)() }
                localizationProvider = lazy { StoreProvider(4, this)() }
                orderTerminalStore = lazy { StoreProvider(1, this)() }
                cabinetStore = lazy { StoreProvider(2, this)() }
                deliveryPriceStore = lazy { StoreProvider(3, this)() }
                orderSumState = mutableStateHolder<Any>(OrderSummaryResult.Empty)
                // Launched last so every field the collector unwraps is already assigned.
                scope.launch { OrderSummaryCollector(this@OrderSummaryHostComponent).collect() }
            }
        }
    }

    /**
     * Kept below init because properties initialise in declaration order, and orderSumState is
     * only assigned inside init.
     */
    override val sum: StateHolder<Any> = orderSumState

    /**
     * These getters cast fields that hold components only in mode 1, while other modes store
     * lazies there.
     */
    override val header: DefaultOrderDestinationComponent
        get() = cabinetStore as DefaultOrderDestinationComponent

    override val timeSlot: OrderDeliveryPriceComponentImpl
        get() = deliveryPriceStore as OrderDeliveryPriceComponentImpl

    override val partialPay: ElleVanComponentImpl
        get() = orderTerminalStore as ElleVanComponentImpl


}
