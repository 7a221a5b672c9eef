/*
 * Builds a slot's title and description once, at construction, from the client state store's
 * current fulfillment type and the localized order strings. Both dependencies come from lazy,
 * synchronized DependencyLookup calls and are first resolved inside init. The resulting SlotModel
 * is wrapped in a StateHolder and exposed through slotModelState, and nothing here recomputes it
 * afterwards.
 */
package app.order.priorityslot

import app.menu2.ComponentActionHandler
import app.order3.FulfillmentType
import arora.multiplatform.components.application.order.createOrder.zenmeVel.slot.ZenmeVelSlotComponent
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import data.value.create
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import mvi.store.clientState.Loading
import org.koin.core.component.KoinComponent

class PrioritySlotComponent(
    componentContext: ComponentContext,
    actionHandler: ComponentActionHandler?,

    ) : ZenmeVelSlotComponent, ComponentContext by componentContext, KoinComponent {
    private val slotState: StateHolder
    /**
     * Selector 0 makes DependencyLookup resolve LocalizationProvider and selector 1 resolves
     * ClientStateStore. These lazy fields must stay declared above init, or init would read them
     * before they are assigned.
     */
    private val localizationProvider: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 0))
    private val clientStateStore: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 1))

    init {
        // Only ClientStateData carries a real fulfillment type. Error, idle and loading all map to
        // UNSELECTED, which later yields an empty title and description.
        val type: FulfillmentType = when ((clientStateStore.value as ClientStateStore).state.value) {
            is ClientStateData -> {
                (clientStateStore.value as ClientStateStore).state.value.data.clientState.fulfillmentType
            }

            is ClientStateError -> {
                FulfillmentType.UNSELECTED
            }

            Idle.IDLE -> {
                FulfillmentType.UNSELECTED
            }

            Loading.LOADING -> {
                FulfillmentType.UNSELECTED
            }
        }
        val title: String = when (type) {
            // Matched by position in the enum, not by name: ordinal 0 picks the first strings and
            // ordinal 1 the second.
            FulfillmentType.values()[0] -> {
                (localizationProvider.value as LocalizationProvider).getStrings().orderStrings.firstTitle
            }

            FulfillmentType.values()[1] -> {
                (localizationProvider.value as LocalizationProvider).getStrings().orderStrings.secondTitle
            }

            FulfillmentType.UNSELECTED -> {
                ""
            }

            else -> ""
        }
        val desc: String = when (type) {
            FulfillmentType.values()[0] -> {
                (localizationProvider.value as LocalizationProvider).getStrings().orderStrings.firstDescription
            }

            FulfillmentType.values()[1] -> {
                (localizationProvider.value as LocalizationProvider).getStrings().orderStrings.secondDescription
            }

            FulfillmentType.UNSELECTED -> {
                ""
            }

            else -> ""
        }
        slotState = create(SlotModel(title, desc))
    }

    override val slotModelState: StateHolder
        get() = slotState
}
