/*
 * Keeps an in-memory translation table per country code, seeded with the decoded base texts and
 * replaced whenever a fetch returns data. fetchTranslations goes through getLocalization, which
 * runs a LocalizationLoader on the IO dispatcher and hands it this repository. fetchLocalization
 * requests the override map from the API, and applyOverrides lays those overrides over the base
 * texts by section and key.
 */
package app.localization2

import app.localization.CountryCode
import app.localization.Localization
import core.network.api.ApiService
import feature.application.localization.internal.LocalizationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import result.ErrorResult
import result.SuccessResult
import java.util.concurrent.ConcurrentHashMap

class DefaultLocalizationRepository(
    private val apiService: ApiService
) : LocalizationRepository {

    // The translations of each locale: the base texts until a fetch brings the API's overrides.
    private val translations = ConcurrentHashMap<CountryCode, Localization>()

    /**
     * The first read for a code decodes the base texts and stores them, so later reads return that
     * entry until a fetch replaces it.
     */
    override fun observeTranslations(countryCode: CountryCode): Localization =
        translations.getOrPut(countryCode) { LocalizationLoader.decode(LocalizationLoader.base()) }

    override suspend fun fetchTranslations(countryCode: CountryCode) {
        // A null from the loader stores nothing, so the earlier entry stays in place.
        getLocalization(countryCode)?.let { translations[countryCode] = LocalizationLoader.decode(it) }
    }

    internal suspend fun fetchLocalization(locale: CountryCode): Map<String, Map<String, String>>? {
        try {
            val serializer = MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer()))
            // The language parameter is the code's name in lower case, so a code named DE sends
            // "de".
            val response = apiService.get(
                "api/json/languageoverride",
                serializer,
                mapOf("lang" to locale.name.lowercase(), "isMobileApp" to "true")
            )

            when (response) {
                is ErrorResult -> {
                    // An error result and a thrown exception both end in null.
                    return null
                }

                is SuccessResult -> {
                    return response.data as Map<String, Map<String, String>>
                }
            }
        } catch (e: Throwable) {
            println("fetch localization error: $e")
        }
        return null
    }

    // Replaces each base value with the override for the same section and key, when one exists.
    internal fun applyOverrides(
        base: Map<String, Map<String, String>>,
        overrides: Map<String, Map<String, String>>
    ): LinkedHashMap<String, Map<String, String>> {
        val result = LinkedHashMap<String, Map<String, String>>()
        // Only the base sections and keys are kept, in base order: base {"home": {"title": "Hi",
        // "sub": "Go"}} with overrides {"home": {"title": "Hallo", "x": "y"}} gives {"home":
        // {"title": "Hallo", "sub": "Go"}}.
        for ((key1, value1) in base) {
            result[key1] = value1.mapValues { (key, value) ->
                overrides[key1]?.get(key) ?: value
            }
        }
        return result
    }

    suspend fun getLocalization(locale: CountryCode): Map<String, Map<String, String>>? {
        return withContext(Dispatchers.IO) {
            // The loader runs on the IO dispatcher, and the caller suspends until it returns.
            LocalizationLoader(
                repository = this@DefaultLocalizationRepository,
                locale = locale,

            ).load()
        }

    }
}
