/*
 * Holds twelve serializable month-name strings, one per calendar month; no field has a default, so
 * decoding fails when any month is missing.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class OrderTimeMonthsLocalization(
    val january: String,
    val february: String,
    val march: String,
    val april: String,
    val may: String,
    val june: String,
    val july: String,
    val august: String,
    val september: String,
    val october: String,
    val november: String,
    val december: String
) {
    companion object
}
