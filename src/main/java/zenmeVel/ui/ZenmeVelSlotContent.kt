/*
 * Draws the body of the dialog slot, with a title above a description, both read from the slot
 * component's state. Subscribing to slots makes the column recompose whenever that value changes.
 */
package zenmeVel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.zenmeVel.slot.ZenmeVelSlotComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.getPrimaryColor

@Composable
internal fun ZenmeVelSlotContent(component: ZenmeVelSlotComponent) {

    val state by component.slots.subscribeAsState()

    // The surface background spans the full width with horizontal padding only. Vertical spacing
    // comes from the description's own padding.
    Column(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp)
    ) {
        Text(
            text = state.title,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.SemiBold,
        )

        // The 60dp bottom padding leaves the only space below the description, since the column
        // adds no bottom padding of its own.
        Text(
            text = state.description,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.getPrimaryColor(),
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(top = 8.dp, bottom = 60.dp),
        )

    }
}
