/*
 * Holds nine required text strings for the email, phone and paper options; encoding and decoding
 * go through ReceiveCheckMethodLocalizationSerializer.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable(with = ReceiveCheckMethodLocalizationSerializer::class)
data class ReceiveCheckMethodLocalization(
    val title: String,
    val emailLabel: String,
    val phoneLabel: String,
    val paperLabel: String,
    val emailPlaceholder: String,
    val phonePlaceholder: String,
    val mask: String,
    val maskNumber: String,
    val error: String
)
