/*
 * Focuses the map on the given polygons, first waiting 200 ms on iOS only. Without a map delegate
 * nothing happens.
 */
package app.address.selector

import app.geo.Polygon2
import kotlinx.coroutines.delay
import result.Platform
import result.PlatformInfo

internal class MarkPolygons(private val owner: AddressSelectorComponent, private val polygons: ArrayList<Polygon2>) {

    suspend fun mark() {
        when(PlatformInfo.platform) {
            Platform.IOS -> delay(200)
            else -> Unit
        }
        owner.mapKitDelegate?.focusPolygons(polygons)
    }
}
