package app.order.summary

import app.deliveryprice.OrderDeliveryPriceComponentImpl
import app.lifecycle.createLifecycleScope
import app.order.section.ClientStateObserver
import app.order.section.StoreResolver
import app.order.section.TitleModel
import app.table.ElleVanComponentImpl
import arora.multiplatform.components.application.menu.component.orderDestination.header.DefaultOrderDestinationComponent
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent
import arora.multiplatform.components.application.order.createOrder.orderTypeSection.OrderTypeSectionComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Mode 1 wires the section variant; any other mode builds the order summary from stores.
 */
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
     * Holds TitleModel in mode 1 and OrderSummaryResult otherwise, hence typed Any.
     */
    internal val orderSumState: MutableStateFlow<Any>

    init {
        // Collection runs in a scope tied to the component lifecycle, so it stops when the
        // component is destroyed.
        val scope = createLifecycleScope()

        when (mode) {
            1 -> {

                // Lazies defer store lookup until first access, after construction finishes.
                clientStateStore = lazy { StoreResolver(this, 0)() }
                orderTerminalStore = lazy { StoreResolver(this, 1)() }
                orderSumState = MutableStateFlow<Any>(TitleModel(""))
                // In mode 1 these fields hold child components, which the header, timeSlot and
                // partialPay getters cast back.
                cabinetStore = DefaultOrderDestinationComponent(componentContext.childContext("OrderDestination"))
                deliveryPriceStore = OrderDeliveryPriceComponentImpl(componentContext.childContext("OrderDeliveryPrice"))
                localizationProvider = ElleVanComponentImpl(componentContext.childContext("elleVan"))
                scope.launch { ClientStateObserver(this@OrderSummaryHostComponent).observe() }
            }

            else -> {

                clientStateStore = lazy { StoreProvider(0, this)() }
                localizationProvider = lazy { StoreProvider(4, this)() }
                orderTerminalStore = lazy { StoreProvider(1, this)() }
                cabinetStore = lazy { StoreProvider(2, this)() }
                deliveryPriceStore = lazy { StoreProvider(3, this)() }
                orderSumState = MutableStateFlow<Any>(OrderSummaryResult.Empty)
                // Launched last so every field is assigned before the collector reads them.
                scope.launch { OrderSummaryCollector(this@OrderSummaryHostComponent).collect() }
            }
        }
    }

    override val sum: MutableStateFlow<Any> = orderSumState

    /**
     * Cast succeeds only in mode 1; in any other mode the field holds a lazy and this throws.
     */
    override val header: DefaultOrderDestinationComponent
        get() = cabinetStore as DefaultOrderDestinationComponent

    override val timeSlot: OrderDeliveryPriceComponentImpl
        get() = deliveryPriceStore as OrderDeliveryPriceComponentImpl

    override val partialPay: ElleVanComponentImpl
        get() = localizationProvider as ElleVanComponentImpl


}
