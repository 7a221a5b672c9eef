/*
 * Observes the component's sum and draws one of two states. Loaded content goes through
 * renderOrderLines with the caller's bottom inset passed straight through. The empty state is a
 * card with a centered progress indicator. Each new sum value recomposes the section.
 */
package ui.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent
import cards.CardUK
import app.order.summary.OrderSummaryResult
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun renderOrderSum(component: OrderSumComponent, padding: Dp) {
    // subscribeAsState turns the component's sum into Compose state, so reading .value here makes
    // this function recompose whenever the sum changes.
    val data = component.sum.subscribeAsState().value

    // Because data is a local val, Kotlin smart-casts it to Content in the first branch, which
    // exposes lines and total.
    when (data) {
        is OrderSummaryResult.Content -> {
            // The padding comes before the background, so the 20.dp gap above the section is left
            // uncolored.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = RectangleShape
                    )
            ) {
                renderOrderLines(data.lines, data.total, padding)
            }
        }
        // Empty, the sum before the client state has loaded, is a single object matched by value.
        OrderSummaryResult.Empty -> {
            // Placeholder card with a progress indicator while the sum is loading
            CardUK(
                modifier = Modifier
                    .fillMaxSize()
                    .height(134.dp)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
                }
            }
        }
    }
}
