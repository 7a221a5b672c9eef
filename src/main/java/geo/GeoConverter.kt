/*
 * Renders a location as a Text that reads the latitude, a comma and the longitude, using Kotlin's
 * default Double formatting.
 */
package geo

import android.location.Location
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows a location as its coordinates.
 */
class GeoConverter {
    companion object {
        @Composable
        fun convert(location: Location, modifier: Modifier?) {
            // A null modifier falls back to the empty Modifier; for example, latitude 55.75 and
            // longitude 37.61 print as "55.75, 37.61".
            Text(
                text = "${location.latitude}, ${location.longitude}",
                modifier = modifier ?: Modifier,
            )
        }
    }
}
