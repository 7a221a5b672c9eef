/*
 * Gathers pieces of a cabinet area: an abstract matcher over tree nodes, plus composables that
 * draw address selection, a dishes-for-points card and an order-history counter. Each stateful
 * composable reads a component's flow as state and switches on its current value, so new emissions
 * trigger recomposition. User actions such as reload or onClick go back to the component. A
 * pointer helper suspends until a secondary-button press arrives.
 */
package calvaTra

import address.selection.AddressSelectionState
import address.selection.DeliveryAddressEmpty
import address.selection.DeliveryAddressLoading
import address.selection.DeliveryAddressSelectComponent
import address.selection.ErrorState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import app.orders.ui.OrderHistoryCounterCard
import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent
import cabinet2.CabinetResponseDto
import components.AppCard
import dishes.DishesForPointsContent
import errorview.ErrorScreen
import loading.LoadingIndicator
import localization.BraviLinLocalization
import module.common.domain.model.cabinet.Gender
import app.orderhistory2.ShowCount
import orderhistory.state.ShowCountHidden
import orderhistory.state.ShowCountLoading
import orderhistory.ui.OrderHistoryCounterContent
import orderhistory.ui.OrderHistoryCounterPlaceholder
import profile.UserProfile
import topbar.AddressSelectTopBar
import tree.TreeNode

abstract class CabinetScreens {

    /**
     * Subclasses decide whether a node belongs to them; valueOf returns a nullable value for a
     * node.
     */
    abstract fun accepts(node: TreeNode): Boolean

    abstract fun valueOf(node: TreeNode): Any?
}

@Composable
fun renderCabinetListScreen(component: DeliveryAddressSelectComponent) {
    // collectAsState recomposes on each new emission, and the when picks the branch to draw; the
    // error branch hands reload to the error screen as its retry action.
    when (val state = component.uiState.collectAsState().value) {
        is ErrorState -> ErrorScreen(component.errorStrings) { component.reload() }
        // An empty address state draws nothing at all, not even the top bar.
        DeliveryAddressEmpty -> {}
        DeliveryAddressLoading -> LoadingIndicator()
        is AddressSelectionState -> Scaffold(
            topBar = { AddressSelectTopBar(component) }
        ) { paddingValues ->
            AddressSelectContent(state, component)(paddingValues)
        }
    }
}

@Composable
fun renderTopBar(strings: BraviLinLocalization) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        elevation = androidx.compose.material3.c2_2.l(62, 0)
    ) {
        DishesForPointsContent(strings)
    }
}

@Composable
fun renderOrderHistoryCounter(modifier: Modifier, component: OrderHistoryCounterComponent) {
    // Because the key is Unit, refresh runs once when this enters composition and is not repeated
    // on recomposition, even if a different component is passed later.
    LaunchedEffect(Unit) {
        component.refresh()
    }
    when (val state = component.state.collectAsState().value) {
        is ShowCount -> {
            // This prints on every recomposition while the count is shown.
            println("HISTORY - ${component.title}")
            OrderHistoryCounterCard(
                modifier = modifier
                    .fillMaxWidth()
                    .height(120.dp),
                onClick = component::onClick
            ) {
                OrderHistoryCounterContent(component, state)
            }
        }
        is ShowCountHidden -> {}
        // The loading card has the same full width and 120dp height as the loaded card, so its
        // size does not change when the count arrives, and it takes no click.
        ShowCountLoading -> OrderHistoryCounterCard(
            modifier = modifier
                .fillMaxWidth()
                .height(120.dp)
        ) {
            OrderHistoryCounterPlaceholder()
        }
    }
}

// Waits for a secondary-button press in which every pointer has just gone down unconsumed.
suspend fun AwaitPointerEventScope.awaitFirstSecondaryDown(): PointerInputChange {
    var event: PointerEvent
    do {
        // Events that fail the condition are skipped here without being consumed, and the loop
        // keeps suspending until a matching event arrives.
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!(event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }))
    // Only the first change is returned, even when several pointers went down together in the
    // matching event.
    return event.changes[0]
}
