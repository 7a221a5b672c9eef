/*
 * Checks TerminalDto's JSON mapping with a terminal whose three order-type settings differ only in
 * DaysCanOrder (1, 2 and 3), so each assertion shows which nested setting a value came from. The
 * round trip compares parsed JSON trees, so key order and whitespace do not matter. A second test
 * drops a required key from a TerminalDto and from a price, and expects a MissingFieldException
 * that names the dropped key.
 */
package app.model.dto

import app.dto2.PriceDtoSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class TerminalDtoTest {
    /**
     * DaysCanOrder is the only value that changes between calls, which tells the delivery,
     * self-service and in-hall settings apart.
     */
    private fun setting(days: Int) = """{"CashPayEnabled":true,"OnlinePayEnabled":false,"BankCardPayEnabled":true,
        "GooglePayEnabled":false,"ApplePayEnabled":false,"QRPayEnabled":true,"AsSoonAsPosibleEnabled":true,
        "DeliveryToTimeEnabled":false,"DaysCanOrder":$days,"MinDefferedOrderTimeInterval":30,
        "MaxDefferedOrderTimeInterval":240,"HallTablesNumber":12}"""

    /**
     * PayTypeSort lists Type 2 before Type 0, and the assertion expects that order back, so the
     * decode keeps the array order rather than sorting by weight.
     */
    private val terminal = """{"ID":"t1","DepartmentID":"d1","Name":"Centre","City":"C","Address":"Main 1",
        "Active":true,"Weight":3,"PayTypeSort":[{"Type":2,"SortWeight":10},{"Type":0,"SortWeight":5}],
        "DeliverySetting":${setting(1)},"SelfServiceSetting":${setting(2)},"InHallSetting":${setting(3)},
        "Latitude":55.5,"Longitude":37.5,"CanOrderSelfService":true,"TemporarilyUnavailableForDelivery":false,
        "TemporarilyUnavailableForSelfService":false,"IsTemporarilyNonActive":false}"""

    @Test
    fun decodesTheTerminalsAndEncodesThemBack() {
        val list = ListSerializer(TerminalDto.serializer())
        val dto = Json.decodeFromString(list, "[$terminal]").single()
        assertEquals("Main 1", dto.address)
        // Each entry maps to a pair of type and weight: (2, 10) then (0, 5).
        assertEquals(listOf(2 to 10, 0 to 5), dto.payTypeSort.map { it.type to it.sortWeight })
        assertEquals(2, dto.selfServiceSetting.daysCanOrder)
        assertTrue(dto.deliverySetting.qrPayEnabled)
        assertFalse(dto.deliverySetting.onlinePayEnabled)
        assertEquals(240, dto.inHallSetting.maxDefferedOrderTimeInterval)
        assertEquals(12, dto.inHallSetting.hallTablesNumber)
        // The trees are equal only if every field is written back under its original key and no
        // key is added or lost.
        assertEquals(Json.parseToJsonElement("[$terminal]"), Json.parseToJsonElement(Json.encodeToString(list, listOf(dto))))
    }

    @Test
    fun aMissingRequiredFieldFailsTheDecode() {
        val top = Json.parseToJsonElement(terminal).jsonObject
        // Replaces InHallSetting with a copy that lacks HallTablesNumber; the other two settings
        // keep theirs.
        val noHall = JsonObject(top + ("InHallSetting" to JsonObject(top["InHallSetting"]!!.jsonObject - "HallTablesNumber")))
        // This price object lacks ToConsiderWithDiscount, the key the second case expects the
        // exception to name.
        val price = """{"Amount":1.0,"WithDiscount":1.0,"Tax":0.0,"ToConsider":1.0}"""
        for ((key, decode) in listOf<Pair<String, () -> Any>>(
            "HallTablesNumber" to { Json.decodeFromString(TerminalDto.serializer(), noHall.toString()) },
            "ToConsiderWithDiscount" to { Json.decodeFromString(PriceDtoSerializer, price) },
        )) {
            // The AssertionError from fail is not a MissingFieldException, so the catch lets it
            // through and a decode that succeeds fails the test.
            try {
                decode()
                fail("decoded without $key")
            } catch (e: MissingFieldException) {
                // The exception's missingFields must include the dropped key, and its message is
                // shown if it does not.
                assertTrue(e.message, key in e.missingFields)
            }
        }
    }
}
