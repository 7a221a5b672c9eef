package order.localization

import kotlinx.serialization.Serializable

/**
 * An object representing localized texts for the recipient input.
 * @property nameLabel label for "name" input field
 * @property namePlaceholder hint for "name" input field
 * @property phoneLabel label for "phone" input field
 * @property phonePlaceholder hint for "phone" input field
 * @property title text of title
 */
@Serializable
data class RecipientLocalization(
    val nameLabel: String,
    val namePlaceholder: String,
    val phoneLabel: String,
    val phonePlaceholder: String,
    val countryCode: String,
    val title: String,
    val mask: String,
    val maskReplacementChar: Char,
    val emailLabel: String,
    val emailPlaceholder: String
)
