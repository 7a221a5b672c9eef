/*
 * Shows the error text of a district delivery details component as a small error-coloured label
 * that redraws when the component's state changes.
 */
package app.delivery3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import order.Error

/**
 * The district delivery details' error card content: the message of the component's error state.
 */
@Composable
fun DistrictDeliveryError(component: DistrictDeliveryInfoComponent) {
    // subscribeAsState turns the component's Value into Compose state; any state other than Error
    // shows an empty string.
    val state by component.state.subscribeAsState()
    Text(
        text = (state as? Error)?.message.orEmpty(),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelMedium,
        modifier = Modifier.padding(12.dp),
    )
}
