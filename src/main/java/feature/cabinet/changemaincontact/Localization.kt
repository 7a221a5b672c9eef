/*
 * Groups the screen's texts, phone formatter and country prefix, which defaults to "+7".
 */
package feature.cabinet.changemaincontact

import app.localization.Formatter
import localization.ChangeMainContactLocalization

data class Localization(
    val localization: ChangeMainContactLocalization,
    val countryCode: String = "+7",
    val mask: Formatter,
)
