package app.localization2

import app.localization.CountryCode
import app.localization.Localization
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Loads the translations of [locale]: the bundled base texts with the API's language overrides for
 * the locale applied. Answers null when the overrides can't be fetched.
 */
class LocalizationLoader(
    private val repository: DefaultLocalizationRepository,
    private val locale: CountryCode,
) {
    suspend fun load(): Map<String, Map<String, String>>? {
        val overrides = repository.fetchLocalization(locale) ?: return null
        return repository.applyOverrides(base(), overrides)
    }

    companion object {
        private val sections = MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer()))

        /** The base texts, section to key to text, from translations.json beside this class. */
        fun base(): Map<String, Map<String, String>> {
            val text = LocalizationLoader::class.java.getResourceAsStream("translations.json")!!
                .use { it.readBytes().decodeToString() }
            return Json.decodeFromString(sections, text)
        }

        /** Decodes section maps into the root of the translations. */
        fun decode(translations: Map<String, Map<String, String>>): Localization =
            Json.decodeFromJsonElement(
                Localization.serializer(),
                JsonObject(translations.mapValues { (_, texts) -> JsonObject(texts.mapValues { JsonPrimitive(it.value) }) }),
            )
    }
}
