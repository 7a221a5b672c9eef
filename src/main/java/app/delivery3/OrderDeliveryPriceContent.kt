package app.delivery3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import decoration.SectionDivider
import deliveryprice.DeliveryPriceContent
import deliverystate.Pending
import app.delivery2.ShowDeliveryPrice

@Composable
fun OrderDeliveryPrice(
    component: OrderDeliveryPriceComponent,
    leftIcon: Painter,
    rightIcon: Painter
) {
    // .value reads the current state once per recomposition; the collected state still triggers
    // recomposition when it changes.
    val state = component.state.collectAsState().value

    // Pending draws nothing, so the section takes no space until a price is ready.
    when (state) {
        is Pending -> {
        }

        is ShowDeliveryPrice -> {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable {
                        // The whole column, divider included, is the tap target for delivery.
                        component.onDeliveryClick()
                    }
            ) {
                // Divider drawn only alongside the price, so it disappears together with it while
                // pending.
                SectionDivider(modifier = Modifier.padding(horizontal = 16.dp))

                DeliveryPriceContent(component = component)
            }
        }
    }

}
