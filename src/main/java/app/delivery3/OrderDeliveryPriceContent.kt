/*
 * Shows the delivery price row for an order. While the price is loading it draws nothing; once the
 * price is available it shows a separator and the price content in a surface-colored column that
 * opens the details on tap.
 */
package app.delivery3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import app.components.Separator
import app.delivery2.DeliveryPriceState
import app.order.compose.DeliveryPriceContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.delivery2.ShowDeliveryPrice

@Composable
fun OrderDeliveryPrice(
    component: OrderDeliveryPriceComponent,
    leftIcon: Painter,
    rightIcon: Painter
) {
    // Reading .value during composition means a state change recomposes this function and
    // re-evaluates the branch.
    val state = component.getState().subscribeAsState().value

    when (state) {
        is DeliveryPriceState.Loading -> {
        }

        is ShowDeliveryPrice -> {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable {
                        // The whole column, separator included, is the tap target.
                        component.onDetailsClick()
                    }
            ) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))

                DeliveryPriceContent(component = component)
            }
        }
    }

}
