package app.ui.orderdestination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationData
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationError
import app.menu.ui2.showRestaurantSelect
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import cards.CardUK
import dialog.ObserveAsImage
import headerbar.OrderDestinationHeaderBar

/**
 * Draws the order destination header from the component's state: a header bar with its picker
 * sheet, an error card, a loading card, or nothing.
 */
@Composable
fun showHeader(component: OrderDestinationComponent, leftIcon: Painter, rightIcon: Painter) {
    val model = component.state.subscribeAsState().value

    // The model's known destination is the bar; one still loading the loading card (the built
    // model marks loading on its data).
    when {
        model is OrderDestinationData && !model.loading -> {
            // A tap on the header bar opens the destination select (ComponentActions' action 0, whose
            // file is listed: retry on the built component). Remembering it per component keeps the
            // lambda stable for the bar.
            OrderDestinationHeaderBar(
                remember(component) { component::retry },
                leftIcon,
                model.orderType,
                rightIcon,
                model.destinationAddress,
                false
            )
            // The sheet is composed only while a destination is selected. Dismissing it clears the
            // slot (action 1: clearError on the built component); it holds the restaurant and destination select.
            ObserveAsImage(
                component.loadingState,
                remember(component) { component::clearError }
            ) { selectComponent ->
                showRestaurantSelect(selectComponent, component::clearError)
            }
        }
        model is OrderDestinationError -> {
            // Outer clip rounds the 48dp card at 16dp. After 4dp of padding a second clip rounds
            // the inner content at 8dp, so the two radii nest.
            CardUK(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // OrderDestinationClearContent's info button (its file and app.ui.composables.IconButton's
                // are listed): here the error's message, whose tap clears the error.
                Text(model.message, Modifier.fillMaxWidth().clickable(onClick = remember(component) { { component.clearError() } }))
            }
        }
        // Loading uses the same 48dp full-width card as the error state, so the header height
        // stays the same when the state changes.
        model is OrderDestinationData -> {
            CardUK(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                content = CardColumnContent
            )
        }
        // The initial state composes nothing, so the header takes no space.
        else -> Unit
    }
}
