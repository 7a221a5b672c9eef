package app.ui.orderdestination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationError
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationHidden
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationLoading
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationSelected
import cards.CardUK
import headerbar.OrderDestinationHeaderBar
import sheets.ChildSlotSheet

/**
 * Draws the order destination header from the component's state: a header bar with its picker
 * sheet, an error card, a loading card, or nothing.
 */
@Composable
fun showHeader(component: OrderDestinationComponent, leftIcon: Painter, rightIcon: Painter) {
    val model = component.state.collectAsState().value

    when (model) {
        is OrderDestinationSelected -> {
            // Action 0 sends a tap on the header bar to onRootClick. Remembering it per component
            // keeps the lambda stable for the bar.
            OrderDestinationHeaderBar(
                remember(component) { ComponentActions(component, 0) },
                leftIcon,
                model.title,
                rightIcon,
                model.subtitle,
                false
            )
            // The sheet is composed only while a destination is selected. Dismissing it calls
            // dismissSlot through action 1.
            ChildSlotSheet(
                component.destinationSlot,
                remember(component) { ComponentActions(component, 1) }
            ) { selectComponent ->
                OrderDestinationSelectContent(selectComponent, component)
            }
        }
        is OrderDestinationError -> {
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
                OrderDestinationClearContent(component)
            }
        }
        // Loading uses the same 48dp full-width card as the error state, so the header height
        // stays the same when the state changes.
        OrderDestinationLoading -> {
            CardUK(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                content = CardColumnContent
            )
        }
        // Hidden state composes nothing, so the header takes no space.
        OrderDestinationHidden -> Unit
    }
}
