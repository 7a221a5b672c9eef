/*
 * Shows the delivery-zone map only while the component's state is Content and draws nothing during
 * Loading. The map is an Android view inflated through MapContainerBindingInflater inside a
 * bordered, rounded box. The first time its update callback runs, the binding is stored and handed
 * to component.bindMap; later updates do nothing.
 */
package app.map2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.layout.state.ScreenState
import app.theme.borderColor
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent
import pro.arora.mobile.multiplatform.databinding.MapContainerBinding

/**
 * Карта с зонами доставки.
 *
 * @param [component] - компонент.
 */
@Composable
fun DeliveryZonesMap(
    component: DeliveryZonesOnMapComponent,
    modifier: Modifier,
) {
    // Remembered across recompositions and null until the first update, so it acts as a guard that
    // keeps bindMap from being called again on later updates.
    var binding by remember { mutableStateOf<MapContainerBinding?>(null) }

    val configuration = LocalConfiguration.current

    // Reading the collected value here makes this function recompose on every state emission.
    when (component.state.collectAsState().value) {
        ScreenState.Loading -> { /* Ничего не делаем */ }
        is ScreenState.Content -> {
            Column(modifier = modifier) {
                // The height equals the screen width in dp, and the top padding is taken from it:
                // on a 360dp-wide screen the map area is 344dp tall.
                Box(
                    modifier = Modifier
                        .height(configuration.screenWidthDp.dp)
                        .padding(top = 16.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.borderColor(),
                        ),
                ) {
                    AndroidViewBinding(
                        factory = MapContainerBindingInflater,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(0.dp),
                        update = {
                            if (binding == null) {
                                // Stored before bindMap is called, so any later update sees a
                                // non-null binding and skips.
                                binding = this
                                component.bindMap(this)
                            }
                        },
                    )
                }
            }
        }
    }
}
