/*
 * Checks every restaurant polygon of the current AddressSelection at the same time on
 * Dispatchers.Default and returns the first match in list order. For example, with polygons [A, B]
 * and the point only in B, the checks yield [null, B], so the result is B.
 */
package app.address.selector

import app.geo.Polygon2
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import maps.model.GeoPoint

/** Ищет полигон выбранного ресторана, содержащий [point]. */
class FindPolygon(private val  owner: AddressSelectorComponent, private val point: GeoPoint) {

    suspend fun CoroutineScope.find(): Polygon2? {
        // Any failure, including a state that is not an AddressSelection or no polygon matching
        // (first throws on the empty list), is logged and turns into null.
        return try {
            (owner.state.value.abstractLocation as AddressSelection).let { state ->
                state.polygons.map { polygon ->
                    async(Dispatchers.Default) { PolygonCheck(point, polygon).check() }
                }.awaitAll()
                .filterNotNull()
                .first()
            }
        } catch (e: Exception) {
            Logger.e("findPolygon", null) { "Error: ${e.message}" }
            null
        }
    }
}
