/*
 * Holds seven localized strings whose serialization is delegated to
 * PartialPayLocalizationSerializer through the with argument.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable(with = PartialPayLocalizationSerializer::class)
data class PartialPayLocalization(
    val selectorTitle: String,
    val yourPoints: String,
    val availablePoints: String,
    val pointsInUsed: String,
    val pointSign: String,
    val ixnoRelButton: String,
    val cancelButton: String,
)
