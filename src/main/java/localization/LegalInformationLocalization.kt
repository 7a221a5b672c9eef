/*
 * Holds four required strings for a legal section; with no SerialName, it serializes under its
 * qualified class name.
 */
package localization

import kotlinx.serialization.Serializable

@Serializable
data class LegalInformationLocalization(
    val sectionTitle: String,
    val publicOffer: String,
    val paymentConditions: String,
    val privacyPolicy: String
)
