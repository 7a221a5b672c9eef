/*
 * Round-trips GeoPoint through JSON with the serializer on its companion, and checks that a point
 * missing its longitude is refused.
 */
package maps.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class GeoPointTest {
    @Test
    fun pointGoesThroughJsonAndBack() {
        val point = GeoPoint(55.75, 37.62)
        val json = Json.encodeToString(GeoPoint.Companion.serializer(), point)
        // The fields appear as latitude then longitude, with the numbers unchanged.
        assertEquals("""{"latitude":55.75,"longitude":37.62}""", json)
        assertEquals(point, Json.decodeFromString(GeoPoint.Companion.serializer(), json))
    }

    @Test
    fun pointWithoutLongitudeIsRefused() {
        try {
            Json.decodeFromString(GeoPoint.Companion.serializer(), """{"latitude":55.75}""")
            // Reached only if decoding did not throw, which fails the test.
            fail("a point needs both coordinates")
        } catch (e: MissingFieldException) {
            // Only longitude is reported as missing.
            assertEquals(listOf("longitude"), e.missingFields)
        }
    }
}
