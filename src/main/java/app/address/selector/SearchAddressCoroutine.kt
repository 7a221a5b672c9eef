/*
 * Finds the delivery zone holding a point, then passes the point and that zone, possibly null, to
 * the editor's resolveAddress.
 */
package app.address.selector

import app.geo.Polygon2
import kotlinx.coroutines.coroutineScope
import maps.model.GeoPoint

internal class SearchAddressCoroutine(
    private val owner: AddressEditor,
    private val point: GeoPoint,
) {
    suspend operator fun invoke() {
        val result: Polygon2? = coroutineScope { FindPolygon(owner, point).run { find() } }
        owner.resolveAddress(point, result)
    }
}
