/*
 * Encodes Gender.GenderFemale to JSON with the serializer from GenderSerializerProvider, decodes
 * the text with the same serializer, and checks that the same enum value comes back.
 */
package app.cabinet.gender

import kotlinx.serialization.json.Json
import module.common.domain.model.cabinet.Gender
import org.junit.Assert.assertEquals
import org.junit.Test

class GenderSerializerProviderTest {
    @Test
    fun aGenderIsEncodedAndDecodedBack() {
        val serializer = GenderSerializerProvider.serializer()
        val text = Json.encodeToString(serializer, Gender.GenderFemale)
        assertEquals(Gender.GenderFemale, Json.decodeFromString(serializer, text))
    }
}
