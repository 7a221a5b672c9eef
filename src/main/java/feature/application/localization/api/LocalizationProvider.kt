/*
 * Exposes the current translations as a read-only Localization property.
 */
package feature.application.localization.api

import app.localization.Localization

interface LocalizationProvider {
    val translations: Localization
}
