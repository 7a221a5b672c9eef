/*
 * Decodes a terminal's JSON with TerminalDtoSerializer and checks how each order type's settings
 * object maps to typed fields. settings builds one settings object from fixed values, with
 * DaysCanOrder varied and any named keys left out. terminal embeds the given object for delivery
 * and fixed ones for self-service (1 day) and in-hall (0 days), so the three can be told apart.
 * The second test drops one key to show that a missing field stops decoding with a
 * MissingFieldException naming it.
 */
package restaurant.dto2

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A terminal of the restaurant answer decodes with the settings of each order type. */
class TerminalDtoTest {
    /**
     * Each value is inserted without quotes, so "false" and "12" become JSON false and 12.
     * filterKeys removes the keys named in left before the rest are joined into {"Key":value,...};
     * settings(3) gives, among the others, "DaysCanOrder":3.
     */
    private fun settings(days: Int, vararg left: String) = mapOf(
        "ApplePayEnabled" to "false", "AsSoonAsPosibleEnabled" to "true", "BankCardPayEnabled" to "true",
        "CashPayEnabled" to "false", "DaysCanOrder" to "$days", "DeliveryToTimeEnabled" to "true",
        "GooglePayEnabled" to "false", "HallTablesNumber" to "12", "MaxDefferedOrderTimeInterval" to "120",
        "MinDefferedOrderTimeInterval" to "30", "OnlinePayEnabled" to "true", "QRPayEnabled" to "false",
    ).filterKeys { it !in left }.entries.joinToString(",", "{", "}") { "\"${it.key}\":${it.value}" }

    /**
     * Only the delivery settings come from the caller.
     */
    private fun terminal(delivery: String) = """{"ID":"t1","CanOrderSelfService":true,"Address":"Main st. 1",
        "ConsiderScheduleInCallBack":false,"MinutesSettingType":1,"DeliverySetting":$delivery,
        "SelfServiceSetting":${settings(1)},"InHallSetting":${settings(0)},"NotWorkingOnScheduleNow":false,
        "TemporarilyUnavailableForSelfService":false,"RestaurantID":"r1","OrganizationID":"o1",
        "IsTemporarilyNonActive":false,"Active":true,"DepartmentID":"d1"}"""

    @Test
    fun terminalDecodesWithEachOrderTypesSettings() {
        // Decoded with the serializer object passed in explicitly.
        val terminal = Json.decodeFromString(TerminalDtoSerializer, terminal(settings(3)))
        assertEquals("t1", terminal.terminalId)
        with(terminal.deliverySetting) {
            // The numbers come from the fixed map: 12 tables and intervals of 120 and 30, read
            // from the MaxDeffered and MinDeffered keys.
            assertEquals(3, daysCanOrder)
            assertEquals(12, hallTablesNumber)
            assertEquals(120, maxDeferredOrderTimeInterval)
            assertEquals(30, minDeferredOrderTimeInterval)
            // The map's true entries are AsSoonAsPosibleEnabled, BankCardPayEnabled,
            // DeliveryToTimeEnabled and OnlinePayEnabled; the other four are false.
            assertTrue(asSoonAsPossibleEnabled && bankCardPayEnabled && deliveryToTimeEnabled && onlinePayEnabled)
            assertFalse(applePayEnabled || cashPayEnabled || googlePayEnabled || qrPayEnabled)
        }
        assertEquals(1, terminal.selfServiceSetting.daysCanOrder)
        assertEquals(0, terminal.inHallSetting.daysCanOrder)
    }

    @Test
    fun settingsWithoutARequiredElementAreRejected() {
        // QRPayEnabled is removed only from the delivery settings, so the failure comes from that
        // nested object.
        val error = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TerminalDtoSerializer, terminal(settings(3, "QRPayEnabled")))
        }
        // The message names the missing key.
        assertTrue(error.message!!.contains("QRPayEnabled"))
    }
}
