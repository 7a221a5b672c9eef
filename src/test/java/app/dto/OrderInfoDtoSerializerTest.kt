/*
 * Decodes a full order JSON into OrderInfoDto, checks several mapped fields, and requires that
 * encoding it back gives the same JSON tree. A second test removes required keys, one top-level
 * and one nested, and expects a MissingFieldException naming each.
 */
package app.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class OrderInfoDtoSerializerTest {
    private val item = """{"ProductID":"p1","Name":"Pizza","SmallImage":{"Domain":"https://img","Path":"/p1.png"},
        "IsCombine":false,"IsConstructor":false,"PriceFull":450.0,"PriceFullModified":400.0,"Count":2}"""

    /**
     * Holds every key the decode needs; the item is spliced into Items by string templating.
     */
    private val order = """{"ID":"o1","ClientPhone":"+100","Status":3,"PersonCount":2,"SumWithDiscount":800.0,
        "Change":0,"Comment":"","Created":1.0E12,"Updated":1.0E12,"SumTotal":900.0,"Sum":900.0,
        "PaidWithDiscount":0.0,"Tax":0.0,"OrderDeliveryType":0.0,"AverageTimeSec":1800,"ClientName":"Ann",
        "RestaurantID":"r1","Number":"42","OrderType":1,"Gratuity":0,"DeliverySum":100.0,"PaymentType":1,
        "DeliveryTime":{"Asap":true,"UtcTime":0.0},"Address":{"City":"C","Street":"S","House":"1"},
        "Items":[$item],"TargetTerminalID":"t1","Latitude":1.5,"Longitude":2.5}"""

    @Test
    fun decodesAnOrderAndEncodesItBack() {
        val dto = Json.decodeFromString(OrderInfoDto.serializer(), order)
        assertEquals("42", dto.orderNumber)
        assertTrue(dto.deliveryTime.asap)
        assertEquals("S", dto.deliveryAddress!!.street)
        assertEquals(2, (dto.items.single() as OrderProductDto).count)
        assertNull(dto.statusTitle)
        // Comparing parsed trees ignores key order and whitespace, and the round trip only matches
        // if fields absent from the input, such as statusTitle, are not written back.
        assertEquals(Json.parseToJsonElement(order), Json.parseToJsonElement(Json.encodeToString(OrderInfoDto.serializer(), dto)))
    }

    @Test
    fun aMissingRequiredFieldFailsTheDecode() {
        val top = Json.parseToJsonElement(order).jsonObject
        val cases = listOf(
            "Number" to JsonObject(top - "Number"),
            "UtcTime" to JsonObject(top + ("DeliveryTime" to JsonObject(top["DeliveryTime"]!!.jsonObject - "UtcTime"))),
        )
        for ((key, json) in cases) {
            try {
                Json.decodeFromString(OrderInfoDto.serializer(), json.toString())
                // fail throws an AssertionError, which the MissingFieldException catch does not
                // take, so a decode that succeeds fails the test.
                fail("decoded without $key")
            } catch (e: MissingFieldException) {
                assertTrue(e.message, key in e.missingFields)
            }
        }
    }
}
