/*
 * Wires an order-destination component's actions into controls. The restaurant select panel closes
 * through ComponentActions index 2. Two icon buttons call clearError and submitOrder. Each
 * callback is remembered with the component as key, so it is rebuilt only when a different
 * component is passed.
 */
package app.ui.orderdestination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import restaurantselect.showRestaurantSelect
import app.ui.composables.IconButton

@Composable
fun OrderDestinationSelectContent(selectComponent: OrderDestinationSelectComponent, component: OrderDestinationComponent) {
    // closePanel acts on the header component, not on selectComponent: index 2 calls its
    // dismissSlot.
    showRestaurantSelect(
        component = selectComponent,
        closePanel = remember(component) { ComponentActions(receiver = component, index = 2) }
    )
}

@Composable
fun OrderDestinationClearContent(component: OrderDestinationComponent) {
    // The button carries no modifier, so it uses IconButton's default modifier.
    IconButton(
        click = remember(component) { { component.clearError() } }
    )
}

@Composable
fun OrderDestinationSubmitContent(component: OrderDestinationComponent) {
    // The surface background is drawn on the full area before the 8dp padding. The rounded clip
    // applies only to the padded inner area, so the outer rectangle keeps square corners.
    IconButton(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(8.dp)
            .clip(RoundedCornerShape(8.dp)),
        click = remember(component) { { component.submitOrder() } }
    )
}
