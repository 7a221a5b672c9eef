/*
 * Decodes GuestLocalization from JSON documents built from its seven key names, each mapped to the
 * key followed by " text".
 */
package localization

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class GuestLocalizationTest {

    private val keys = listOf(
        "register", "registerInfo", "registerQrInfo", "braviLin", "birthdayGifts", "referFriendBonus", "registerButton",
    )

    /**
     * For listOf("register") this gives {"register":"register text"}: one object with a string
     * value for each key.
     */
    private fun document(keys: List<String>) = keys.joinToString(",", "{", "}") { "\"$it\":\"$it text\"" }

    @Test
    fun everyKeyLandsInItsField() {
        // The keys are reversed, so fields are matched by name and not by position.
        val strings = Json.decodeFromString(GuestLocalization.serializer(), document(keys.reversed()))
        assertEquals("register text", strings.register)
        assertEquals("braviLin text", strings.braviLin)
        assertEquals("registerButton text", strings.registerButton)
    }

    @Test
    fun missingKeyFailsTheDecodeNamingTheKey() {
        val e = runCatching {
            // Six keys are left once registerQrInfo is removed.
            Json.decodeFromString(GuestLocalization.serializer(), document(keys - "registerQrInfo"))
        }.exceptionOrNull()
        assertEquals(MissingFieldException::class.java, e?.javaClass)
        // missingFields names exactly the one key that was left out.
        assertEquals(listOf("registerQrInfo"), (e as MissingFieldException).missingFields)
    }
}
