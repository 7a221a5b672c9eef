/*
 * Draws the order-type choice and, under it, the selector for whichever destination is currently
 * chosen. The order-type component's state flow drives everything. While that state is loading,
 * initial or empty, nothing is drawn. Once it holds a list of options, their titles feed a
 * ChoiceGroup, and the selected type decides which nested selector is composed below: pickup
 * terminals, delivery address or in-hall terminal. The restaurant and the onOpenRestaurantSlot
 * callback are handed unchanged to each of the three nested selectors.
 */
package app.orderdestination.selector

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.model.Restaurant
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector.AddressSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.inHall.InHallTerminalSelectorComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import auth.login.MultiCaseFunction1
import delivery.options.DeliveryOption
import delivery.options.InHallOption
import delivery.options.OrderTypeInitialState
import delivery.options.PickupOption
import delivery.options.SelectorEmptyState
import delivery.options.SelectorLoadingState
import delivery.options.SelectorUiStateList
import delivery.options.UnselectedOption
import app.ui.composables.ChoiceGroup

@Composable
fun OrderDestinationSelector(
    orderTypeSelectComponent: OrderTypeSelectComponent,
    addressSelectComponent: AddressSelectComponent,
    pickupComponent: PickupTerminalSelectorComponent,
    restaurant: Restaurant?,
    inHallTerminalSelectComponent: InHallTerminalSelectorComponent,
    onOpenRestaurantSlot: (Restaurant?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Collecting the flow as Compose state makes this function recompose each time the component
    // emits a new order-type state.
    val orderTypeUiState by orderTypeSelectComponent.getState().collectAsState()

    when (val state = orderTypeUiState) {
        is SelectorLoadingState, OrderTypeInitialState, SelectorEmptyState -> {}
        is SelectorUiStateList -> {
            val indexedOptions = state.options
            val options = indexedOptions.map { it.title }
            val selectedOption = state.selectedOption
            // Maps the selected type back to its position in the list. indexOfFirst yields -1 when
            // no option has that type, for example UnselectedOption if it is not in the list, and
            // ChoiceGroup then receives -1.
            val selectedIndex = indexedOptions.indexOfFirst { it.type == selectedOption }
            // Keyed on both the state and the component, so the handler is rebuilt only when a new
            // options list arrives or the component changes; recompositions in between reuse the
            // same instance.
            val onSelect = remember(state, orderTypeSelectComponent) {
                MultiCaseFunction1(13, state, orderTypeSelectComponent)
            }

            Column {
                ChoiceGroup(
                    selectedIndex = selectedIndex,
                    options = options,
                    onSelect = onSelect
                )
                // Only one nested selector is composed at a time. Switching the option drops the
                // previous one from composition, together with anything it remembered.
                when (selectedOption) {
                    PickupOption -> PickupTerminalSelector(
                        component = pickupComponent,
                        restaurant = restaurant,
                        onOpenRestaurantSlot = onOpenRestaurantSlot,
                        onDismiss = { onDismiss() },
                        strings = pickupComponent.getTerminals()
                    )

                    DeliveryOption -> AddressSelectScreen.renderAddressSelect(
                        addressSelectComponent,
                        restaurant,
                        onOpenRestaurantSlot,
                        { onDismiss() }
                    )

                    InHallOption -> InHallTerminalSelectorScreen.renderInHallTerminalSelector(
                        inHallTerminalSelectComponent,
                        restaurant,
                        onOpenRestaurantSlot,
                        pickupComponent.getTerminals(),
                    )
                    // No destination has been chosen yet, so only the choice group is shown.
                    UnselectedOption -> {}
                }
            }

        }
    }

}
