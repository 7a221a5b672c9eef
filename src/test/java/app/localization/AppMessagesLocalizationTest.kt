package app.localization

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AppMessagesLocalizationTest {

    private val full = mapOf(
        "addToCartSuccess" to "a", "addToCartError" to "b", "addToCartSuccessNamed" to "c",
        "addToCartErrorNamed" to "d", "changeCountSuccess" to "e", "changeCountError" to "f",
    )

    private fun document(keys: Map<String, String>) =
        keys.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":\"$v\"" }

    @Test
    fun namedAndPlainMessagesAreSeparateKeys() {
        val strings = Json.decodeFromString(AppMessagesLocalization.serializer(), document(full))
        assertEquals("a", strings.addToCartSuccess)
        assertEquals("c", strings.addToCartSuccessNamed)
        assertEquals("f", strings.changeCountError)
    }

    @Test
    fun missingKeyFailsTheDecodeNamingTheKey() {
        val e = runCatching {
            Json.decodeFromString(AppMessagesLocalization.serializer(), document(full - "changeCountError"))
        }.exceptionOrNull()
        assertEquals(MissingFieldException::class.java, e?.javaClass)
        assertEquals(listOf("changeCountError"), (e as MissingFieldException).missingFields)
    }
}
