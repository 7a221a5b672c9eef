/*
 * Reads translations for a country code directly and fetches them through a suspending call.
 */
package feature.application.localization.internal

import app.localization.CountryCode
import app.localization.Localization

interface LocalizationRepository {
    fun observeTranslations(countryCode: CountryCode): Localization

    suspend fun fetchTranslations(countryCode: CountryCode)
}
