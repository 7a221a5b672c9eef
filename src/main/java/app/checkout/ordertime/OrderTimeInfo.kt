/*
 * Draws one full-width row, with 16dp horizontal padding, holding the order time text at the start
 * and a change button at the end. The text is sectionLabel when it is non-null, otherwise
 * unselectedTimePlaceholder, and both use the same color, weight and style. The button forwards
 * clicks to orderTimeComponent and builds its label from the same OrderTimeData. The class is
 * typed as AnimatedVisibilityScope content so it can be passed directly to an AnimatedVisibility
 * block.
 */
package app.checkout.ordertime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.time.OrderTimeData
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import theme.primaryText

/**
 * Shows the chosen order time (or a placeholder) with a button to change it.
 */
internal class OrderTimeInfo(private val orderTime: OrderTimeData, private val orderTimeComponent: OrderTimeComponent) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The animation scope is received but not used.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (orderTime.sectionLabel != null) {
                val sectionLabel = orderTime.sectionLabel
                Text(
                    text = sectionLabel ?: "",
                    color = MaterialTheme.colorScheme.primaryText,
                    fontWeight = L0.i_2.e,
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                Text(
                    text = orderTime.unselectedTimePlaceholder,
                    color = MaterialTheme.colorScheme.primaryText,
                    fontWeight = L0.i_2.e,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The bound method reference sends each click straight to this orderTimeComponent
            // instance.
            TextButton(onClick = orderTimeComponent::onChangeTimeClicked) {
                ChangeTimeButtonText(orderTime)
            }
        }
    }
}
