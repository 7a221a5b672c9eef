/*
 * Decodes Localization from a JSON payload built from its own serializer descriptor, so every
 * section and key is covered without a fixture file. Each string defaults to its dotted path,
 * which lets an assertion confirm that a field reads the key it should. A map of overrides
 * replaces chosen paths; the formatter test uses it to fill the price and weight templates.
 */
package app.localization

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalizationTest {

    // A payload with every section and key of the root, each string being "section.key".
    private fun payload(d: SerialDescriptor, path: String, set: Map<String, String>): JsonElement = when {
        // A string takes the override for its dotted path or, when there is none, the path itself,
        // for example inHall.selectButton.
        d.kind == PrimitiveKind.STRING -> JsonPrimitive(set[path] ?: path)
        d.kind == PrimitiveKind.CHAR -> JsonPrimitive("_")
        d.kind == PrimitiveKind.BOOLEAN -> JsonPrimitive(false)
        // Any other primitive kind, such as an int or a double, gets 0, which numeric serializers
        // accept.
        d.kind is PrimitiveKind -> JsonPrimitive(0)
        // Lists are left empty, so the contents of list elements are never exercised.
        d.kind == StructureKind.LIST -> JsonArray(emptyList())
        // Classes recurse over every element. The root has an empty path, so its children carry no
        // leading dot: cart, then cart.headerTitle.
        d.kind == StructureKind.CLASS -> JsonObject((0 until d.elementsCount).associate { i ->
            val name = d.getElementName(i)
            name to payload(d.getElementDescriptor(i), if (path.isEmpty()) name else "$path.$name", set)
        })
        else -> JsonNull
    }

    /**
     * With no overrides, every string equals its own path.
     */
    private fun decode(set: Map<String, String> = emptyMap()) =
        Json.decodeFromJsonElement(Localization.serializer(), payload(Localization.serializer().descriptor, "", set))

    @Test
    fun everySectionDecodesIntoTheRoot() {
        val strings = decode()
        // part1 holds the singleTablePlaceholder key, so the property name differs from its serial
        // name.
        assertEquals("inHall.singleTablePlaceholder", strings.inHall.part1)
        assertEquals("inHall.selectButton", strings.inHall.part4)
        assertEquals("deliveryPriceRules.freeDelivery", strings.deliveryPriceRules.freeDelivery)
        assertEquals("receiveCheckMethod.error", strings.receiveCheckMethod.error)
        assertEquals("authCode.resendButton", strings.authCode.resendButton)
    }

    @Test
    fun pricesAndWeightsFillTheirTemplates() {
        // With these values, formatPriceSuffixed(150.0) puts 150 in place of %PRICE and RUB in
        // place of %CURRENCY, giving "150 RUB".
        val strings = decode(
            mapOf(
                "formatter.priceFormat" to "%PRICE %CURRENCY",
                "formatter.weightFormatter" to "%WEIGHT %GRAMS",
                "formatter.priceNumberFormat" to "0",
                "menu.currencySign" to "RUB",
                "menu.pointsSign" to "PTS",
                "menu.weightSign" to "g",
            )
        )
        assertEquals("150 RUB", strings.formatPriceSuffixed(150.0))
        // The prefixed form fills the same template with menu.pointsSign, PTS, where the currency
        // sign would go.
        assertEquals("150 PTS", strings.formatPricePrefixed(150.0))
        // The weight template works the same way: 250 replaces %WEIGHT and the weightSign g
        // replaces %GRAMS.
        assertEquals("250 g", strings.formatWeight(250.0))
    }
}
