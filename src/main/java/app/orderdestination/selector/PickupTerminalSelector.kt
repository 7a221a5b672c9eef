/*
 * Shows the pickup-terminal step, driven by the component's state flow. An error state draws an
 * empty, clipped surface of half height. PickupEmptyState shows a centred progress spinner over
 * half the height. The terminals state shows a scrollable restaurant list above a full-width
 * choose button. City changes, terminal picks and the button click are forwarded to the component,
 * and all visible texts come from the strings argument.
 */
package app.orderdestination.selector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.address.ui.RestaurantsContent
import app.model.Restaurant
import app.ui2.ActionButton
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import feature.localization.menu.PickupTerminalSelectorLocalization
import order.pickup.selector.ErrorState
import order.pickup.selector.PickupEmptyState
import order.pickup.selector.TerminalsState

@Composable
fun PickupTerminalSelector(
    component: PickupTerminalSelectorComponent,
    restaurant: Restaurant?,
    onOpenRestaurantSlot: (Restaurant?) -> Unit,
    onDismiss: () -> Unit,
    strings: PickupTerminalSelectorLocalization
) {
    val pickupTerminalState by component.getState().collectAsState()
    // Rebinding the delegated value to a local val lets the branches below smart-cast it, which a
    // delegated property cannot be.
    when (val pickupTerminalState = pickupTerminalState) {
        is ErrorState -> {
            // Modifier order matters here. The outer clip rounds the whole surface with 16 percent
            // corners, and the background is painted inside that shape. The 4 dp padding then
            // insets the content. The inner 8 percent clip applies only to that inset area.
            Surface(
                modifier = Modifier
                    .clip(RoundedCornerShape(16))
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8)),
                content = {
                }
            )
        }
        PickupEmptyState -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f),
                contentAlignment = Alignment.Center,
            ) {
                // While the state is PickupEmptyState, the spinner is the only content drawn.
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary,
                )

            }
        }
        is TerminalsState -> {
            Column {
               // weight(1f) gives this box all the height the button leaves free. The button stays
               // pinned at the bottom while the list scrolls inside the box.
               Box(
                   modifier = Modifier
                       .weight(1f)
                       .verticalScroll(rememberScrollState())
               ) {
                   // List data comes from the current TerminalsState and from strings. Continuing
                   // without a selection calls onOpenRestaurantSlot with null, not with the
                   // current restaurant, while city changes and terminal picks go to the
                   // component.
                   RestaurantsContent(
                       title = strings.pickupSelectTitle,
                       buttonTitle = strings.terminalsOnMapButton,
                       restaurant = restaurant,
                       city = strings.city,
                       onClickContinueWithoutSelection = { onOpenRestaurantSlot(null) },
                       terminals = pickupTerminalState.terminals,
                       changeCity = { component.onChangeCityClick() },
                       isChangeCityEnabled = pickupTerminalState.isChangeCityEnabled,
                       onSelectTerminal = { component.onTerminalSelected(it) },
                       activeTerminal = pickupTerminalState.activeTerminal
                   )
               }
                // The button is enabled only while the state's selectButtonEnabled flag is true. A
                // click goes by method reference straight to the component's
                // onChooseButtonClicked.
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(48.dp),
                    onClick = component::onChooseButtonClicked,
                    text = strings.addressSelectChooseButton,
                    enabled = pickupTerminalState.selectButtonEnabled,
                )

            }
        }
    }
}
