package app.address.selector

import app.geo.Polygon2
import maps.model.GeoPoint
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PolygonCheckTest {
    // An L-shaped zone with a square hole in its lower arm.
    private val zone = Polygon2(
        "d1",
        arrayListOf(GeoPoint(0.0, 0.0), GeoPoint(0.0, 10.0), GeoPoint(4.0, 10.0), GeoPoint(4.0, 4.0), GeoPoint(10.0, 4.0), GeoPoint(10.0, 0.0)),
        listOf(GeoPoint(1.0, 6.0), GeoPoint(1.0, 8.0), GeoPoint(3.0, 8.0), GeoPoint(3.0, 6.0)),
        "#FF0000", "#00FF00", "Zone 1", arrayListOf(), "500"
    )

    @Test
    fun aPointIsInTheZoneOnlyInsideTheOuterRingAndOutsideTheHole() {
        assertSame(zone, PolygonCheck(GeoPoint(2.0, 2.0), zone).check())
        assertSame(zone, PolygonCheck(GeoPoint(8.0, 2.0), zone).check())
        // Inside the bounding box but in the notch of the L.
        assertNull(PolygonCheck(GeoPoint(8.0, 8.0), zone).check())
        // Inside the hole.
        assertNull(PolygonCheck(GeoPoint(2.0, 7.0), zone).check())
        // Outside the bounding box.
        assertNull(PolygonCheck(GeoPoint(12.0, 2.0), zone).check())
    }
}
