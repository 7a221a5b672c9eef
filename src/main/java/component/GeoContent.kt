package component

import android.location.Location

/**
 * A root child that shows a location.
 */
data class GeoContent(val location: Location) : ScreenState
