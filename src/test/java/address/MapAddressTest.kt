/*
 * Checks that two addresses built from the same values are equal and have equal hashes, and that
 * changing only the update time makes them unequal.
 */
package address

import maps.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MapAddressTest {
    /**
     * Only the update time varies between calls.
     */
    private fun address(updated: Long) = MapAddress(
        "a1", "r1", "d1", "12", GeoPoint(55.75, 37.62), updated, null, null, "5", null, "2",
        null, null, "Main street", null, "City", null, null, Flat.instance
    )

    @Test
    fun refreshedPointTimeMakesAnotherAddress() {
        assertEquals(address(1L), address(1L))
        assertEquals(address(1L).hashCode(), address(1L).hashCode())
        assertNotEquals(address(1L), address(2L))
    }
}
