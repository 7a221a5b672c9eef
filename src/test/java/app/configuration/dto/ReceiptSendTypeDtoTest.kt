/*
 * Decodes receipt send types with ReceiptSendTypeDtoSerializer: Type and SortWeight are read
 * whatever their key order, and a missing SortWeight throws MissingFieldException.
 */
package app.configuration.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ReceiptSendTypeDtoTest {

    @Test
    fun typesAreReadInAnyKeyOrder() {
        val types = Json.decodeFromString(
            ListSerializer(ReceiptSendTypeDtoSerializer),
            """[{"Type":1,"SortWeight":2},{"SortWeight":1,"Type":3}]"""
        )
        assertEquals(listOf(1 to 2, 3 to 1), types.map { it.type to it.sortWeight })
    }

    @Test(expected = MissingFieldException::class)
    fun aTypeWithoutSortWeightFailsTheDecode() {
        Json.decodeFromString(ReceiptSendTypeDtoSerializer, """{"Type":1}""")
    }
}
