package map

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent
import com.yandex.mapkit.mapview.MapView
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate

/**
 * The delivery zones' map: a map view, as tall as the screen is wide, handed to [component] through
 * a map delegate, which draws the zones on it; leaving the composition unbinds it.
 */
@Composable
fun ZoneMap(component: DeliveryZonesOnMapComponent, modifier: Modifier) {
    AndroidView(
        factory = { context ->
            MapView(context).also { view -> component.bindMap(MapKitDelegate().apply { mapView = view }) }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(LocalConfiguration.current.screenWidthDp.dp)
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp)),
    )
    DisposableEffect(component) {
        onDispose { component.bindMap(null) }
    }
}
