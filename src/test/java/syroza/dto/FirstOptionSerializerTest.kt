/*
 * Decoding {"Price":149.5} yields FirstOption(1, 149.5), with the 1 absent from the JSON. Encoding
 * writes back only the price. JSON without Price throws MissingFieldException.
 */
package syroza.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class FirstOptionSerializerTest {
    @Test
    fun decodesTheOptionPriceAndEncodesItBack() {
        val option = Json.decodeFromString(FirstOptionSerializer, """{"Price":149.5}""")
        assertEquals(FirstOption(1, 149.5), option)
        assertEquals("""{"Price":149.5}""", Json.encodeToString(FirstOptionSerializer, option))
    }

    @Test(expected = MissingFieldException::class)
    fun rejectsAnOptionWithoutPrice() {
        Json.decodeFromString(FirstOptionSerializer, "{}")
    }
}
