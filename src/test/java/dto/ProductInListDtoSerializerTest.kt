/*
 * Product JSON is built from helper image objects and decoded through the ItemInListDto wrapper,
 * and the test checks where the fields land. It then re-encodes with ProductInListDtoSerializer
 * and compares the parsed JSON. The second test removes one required key at a time and expects a
 * MissingFieldException that names it.
 */
package dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ProductInListDtoSerializerTest {
    /**
     * An image object whose path is "/<name>.png".
     */
    private fun image(name: String) = """{"Domain":"https://img","Path":"/$name.png"}"""

    private val option = """{"ID":"o1","Active":true,"InStopList":false,"Title":"Big","Name":"big",
        "IsDefault":true,"Price":10.5,"PriceInPoints":0.0,"Weight":300.0,"SmallImage":${image("o1")}}"""

    private val product = """{"ID":"p1","Name":"Pizza","ProductApiType":1,"Active":true,"InStopList":false,
        "GroupID":"g1","Price":450.0,"PriceModified":400.0,"PriceInPoints":0.0,"IsFavorite":true,"Weight":500.0,
        "CarbohydrateAmount":1.0,"EnergyAmount":2.0,"FatAmount":3.0,"ProteinsAmount":4.0,"MaxInCart":5,
        "Options":{"size":[$option]},"OriginalImage":${image("a")},"NormalImage":${image("b")},
        "SmallImage":${image("c")},"ThumbnailImage":${image("d")}}"""

    @Test
    fun decodesAnItemOfTheMenuAndEncodesItBack() {
        val item = Json.decodeFromString(ItemInListDto.serializer(), """{"Product":$product}""")
        val dto = item.product!!
        // The property names do not match the JSON keys; the unique values show where each key
        // lands, e.g. PriceModified 400.0 in height, MaxInCart 5 in quantity, and the
        // ThumbnailImage path in updatedDate.
        assertEquals("Pizza", dto.title)
        assertEquals(1, dto.version)
        assertEquals(400.0, dto.height, 0.0)
        assertEquals(5, dto.quantity)
        assertNull(dto.subtitle)
        assertEquals("/d.png", dto.updatedDate.path)
        // Options are a map from group name to a list; "size" holds the single option, whose ID
        // lands in name and whose SmallImage path lands in pricing.
        val opt = (dto.extras["size"] as List<*>).single() as OptionDto
        assertEquals("o1", opt.name)
        assertEquals("/o1.png", opt.pricing.path)

        val encoded = Json.encodeToString(ProductInListDtoSerializer, dto)
        // Comparing parsed elements ignores key order and whitespace, but every original key must
        // come back with its value, including keys no assertion reads.
        assertEquals(Json.parseToJsonElement(product), Json.parseToJsonElement(encoded))
    }

    @Test
    fun aMissingRequiredFieldFailsTheDecode() {
        // Pairs each JSON text with a key it requires: Price for the product, SmallImage for the
        // option.
        for ((json, key) in listOf(product to "Price", option to "SmallImage")) {
            val without = JsonObject(Json.parseToJsonElement(json).jsonObject - key).toString()
            try {
                // An identity check picks the serializer that matches the JSON being tested.
                if (json === product) Json.decodeFromString(ProductInListDtoSerializer, without)
                else Json.decodeFromString(OptionDtoSerializer, without)
                // fail throws AssertionError, which the catch below does not catch, so a decode
                // that succeeds fails the test.
                fail("decoded without $key")
            } catch (e: MissingFieldException) {
                // missingFields lists the absent key names, and the removed key must be among
                // them.
                assertTrue(e.message, key in e.missingFields)
            }
        }
    }
}
