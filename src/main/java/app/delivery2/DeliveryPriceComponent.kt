/*
 * Turns delivery price store updates into a displayable price state and manages one optional child
 * slot showing district delivery details. During construction a coroutine collects the store and
 * rewrites _state on each emission, while getState exposes that value read-only. onDetailsClick
 * opens the slot for the selected terminal's district, onConfirm closes it, and getPrice hands the
 * slot to the view. Dependencies resolve lazily through Koin on first access.
 */
package app.delivery2

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedTerminalState
import mvi.store.order.deliveryPriceStore.FreeDeliveryState
import mvi.store.order.deliveryPriceStore.MinOrderSumError
import mvi.store.order.deliveryPriceStore.PaidDelivery
import coroutines.createLifecycleScope
import order.DistrictDeliveryInfoImpl
import org.koin.core.component.KoinComponent

class DeliveryPriceComponent(componentContext: ComponentContext): OrderDeliveryPriceComponent,
    ComponentContext by componentContext, KoinComponent {
    /**
     * Each `by this()` goes through the KoinComponent invoke operator, so the lookup happens on
     * first access and throws then if nothing matching is registered.
     */
    private val localizationProvider: LocalizationProvider by this()
    private val orderTerminalStore: OrderTerminalStore by this()
    private val clientStateStore: ClientStateStore by this()
    private val deliveryPriceStore: DeliveryPriceStore by this()

    /**
     * Starts as Loading and stays there until the store emits one of the states handled in init.
     */
    private val _state = MutableValue<DeliveryPriceState>(DeliveryPriceState.Loading)
    private val state: Value<DeliveryPriceState> = _state
    override fun getState(): Value<DeliveryPriceState> = state

    override fun onDetailsClick() {
        try {
            // The cast to SelectedTerminalState and the !! on districtId throw when no terminal is
            // selected or it has no district. The catch then only prints the message, and the slot
            // stays closed.
            slotNavigation.activate(
                configuration = DeliveryInfo((orderTerminalStore.state.value as SelectedTerminalState).districtId!!))
        } catch (ex: Exception) {
            println("Error on try to open delivery info slot: ${ex.message}")
        }
    }
    /**
     * Must be initialised before childSlot, which reads it as its source, and property
     * initialisers run in declaration order.
     */
    private val slotNavigation = SlotNavigation<DeliveryInfo>()
    /**
     * With serializer = null the slot configuration is not saved, so open details are not restored
     * after the component is recreated. The back button dismisses the slot.
     */
    private val childSlot = childSlot(
        source = slotNavigation,
        serializer = null,
        handleBackButton = true,
        childFactory = { config: DeliveryInfo, componentContext ->
            DeliveryPriceSlotChild(
                deliveryPriceSlot = InfoDeliveryPriceSlot(
                    component = DistrictDeliveryInfoImpl(
                        componentContext = componentContext,
                        districtId = config.districtId,
                    )
                ),
        )
        })
    override fun getPrice(): Value<ChildSlot<*, DeliveryPriceSlotChild>> {
        return childSlot
    }

    override fun onConfirm() {
        slotNavigation.dismiss()
    }

    init {
        // The scope comes from createLifecycleScope and carries the collector started in init.
        val scope = createLifecycleScope()
        scope.launch {
            deliveryPriceStore.state
                .collect { state ->
                when (state) {
                    // The store's states: MinOrderSumError, PaidDelivery, FreeDeliveryState and its loading state.
                    is MinOrderSumError -> {
                        // For example, minOrderSum 499.9 shows the translated prefix followed by
                        // "499 ₽", since toInt truncates. No second line is shown and the error
                        // flag is set.
                        _state.value = ShowDeliveryPrice("${localizationProvider.translations.deliveryPriceRules.minOrderSumForOrder} ${state.minOrderSum.toInt()} ₽", null, true)
                    }
                    is PaidDelivery -> {
                        // Builds the amount still needed for free delivery, treating null as 0 and
                        // truncating to whole roubles.
                        val newText = buildString {
                            append("До бесплатной доставки ")
                            append((state.needToFreeDelivery ?: 0.0).toInt().toString())
                            append(" ₽")
                        }
                        // For example, deliveryPrice 150.0 with needToFreeDelivery 350.7 shows 150
                        // ₽ and a second line with 350 ₽. When the amount is null, zero or below
                        // one rouble, takeOrNull hides the second line. Paid delivery is also
                        // flagged as an error.
                        _state.value =
                            ShowDeliveryPrice(
                                "Стоимость доставки: ${state.deliveryPrice.toInt()} ₽",
                                newText.takeOrNull((state.needToFreeDelivery ?: 0.0).toInt()),
                                true
                            )
                    }
                    // deliveryCost is interpolated as is, with no ₽ sign and no truncation; a free
                    // delivery reads it from the client state's delivery payment info.
                    FreeDeliveryState -> {
                        // Reads the client store's current value once, when FreeDeliveryState
                        // arrives. A later change to the client state does not update this text
                        // until the store emits again.
                        _state.value =
                            ShowDeliveryPrice("Стоимость доставки: ${clientStateStore.state.value.data.clientState.deliveryPaymentInfo.deliveryCost}", null, false)
                    }
                    // The loading state leaves the current state, so Loading stays on screen until
                    // real data arrives. (No store state tells a price not specified.)
                    else -> {}
                }
            }
        }
    }
}

/**
 * Returns the receiver only for a positive amount: 350 keeps the text, while 0 or -5 gives null.
 */
private inline fun String?.takeOrNull(needForFreeDelivery: Int): String? {
    return if (needForFreeDelivery > 0) this else null
}
