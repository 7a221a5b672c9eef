/*
 * Checks that Polygon2's bounding box spans the outer ring's extremes, here latitudes 55.0 to 55.9
 * and longitudes 37.1 to 38.2 from the three points.
 */
package app.geo

import maps.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test

class Polygon2Test {
    @Test
    fun boundingBoxSpansTheOuterRing() {
        val outer = arrayListOf(GeoPoint(55.0, 37.5), GeoPoint(55.9, 37.1), GeoPoint(55.4, 38.2))
        val polygon = Polygon2("d1", outer, emptyList(), null, null, "Zone", arrayListOf(), "0")
        assertEquals(BoundingBox2(55.0, 55.9, 37.1, 38.2), polygon.boundingBox)
    }
}
