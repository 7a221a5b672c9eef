package courier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.courier.DeliveryStage
import app.courier.UiState
import app.courier.Visible
import arora.multiplatform.components.application.features.order.orderDetails.courierOnMap.CourierOnMapComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.yandex.mapkit.mapview.MapView
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/**
 * The order's map while it is on its way: the courier texts over a map that the component puts the
 * delivery target, the terminal and the courier on. Nothing is drawn while the map is hidden or
 * once the order is delivered.
 */
@Composable
fun CourierOnMap(
    component: CourierOnMapComponent,
    modifier: Modifier,
) {
    val state = component.state.subscribeAsState().value as UiState
    if (state.visible !is Visible || state.stage == DeliveryStage.DONE) return
    Column(modifier = modifier) {
        Text(text = component.courier.title, style = MaterialTheme.typography.titleMedium)
        Text(
            text = component.courier.description,
            modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        // The map view is handed to the component through a map delegate on it; leaving the
        // composition unbinds it.
        AndroidView(
            factory = { context ->
                MapView(context).also { view -> component.bindMap(MapKitDelegate().apply { mapView = view }) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(12.dp)),
        )
        DisposableEffect(component) {
            onDispose { component.bindMap(null) }
        }
    }
}
