/*
 * Mirrors the order destination store into an observable header model and shows or hides a
 * destination selector in a child slot. At construction it creates a child under the key "cabinet"
 * and starts collecting the store, so state moves from the initial model to whatever each store
 * emission maps to. retry activates the slot and clearError dismisses it, and the selector can
 * also dismiss itself through the callback it is given.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header

import app.selection.DestinationSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import cabinet.CabinetComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.launch
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import mvi.store.order.orderDestination.OrderDestinationStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultOrderDestinationComponent(
    componentContext: ComponentContext,
) : OrderDestinationComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = createLifecycleScope()

    private val store: OrderDestinationStore by inject()

    private val localizationProvider: LocalizationProvider by inject()

    private val _state = MutableValue<OrderDestinationComponent.Model>(OrderDestinationInitial)
    override val state: Value<OrderDestinationComponent.Model> = _state

    /**
     * The config is Unit, so the slot holds one selector or none, and the null serializer below
     * means an open slot is not saved for state restoration.
     */
    private val navigation = SlotNavigation<Unit>()

    // Slot holding the destination selector while it is shown
    override val loadingState: Value<ChildSlot<*, OrderDestinationSelectComponent>> = childSlot(
        source = navigation,
        serializer = null,
        handleBackButton = true,
    ) { _, childContext ->
        DestinationSelectComponent(childContext, { navigation.dismiss() })
    }

    init {
        CabinetComponent(childContext(key = "cabinet")) { }
    }

    /**
     * This runs after the properties above are set, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        submitOrder()
    }

    override fun submitOrder() {

        // Each call starts one more collector, and the translations are read again on every
        // emission.
        scope.launch {
            store.state.collect {

                _state.value = it.toHeaderModel(localizationProvider.translations.orderDestination)
            }
        }

    }

    override fun retry() {
        navigation.activate(Unit)
    }

    override fun clearError() {
        navigation.dismiss()
    }

}
