/*
 * Holds short day-of-week labels, one string per day, for serialization.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class ShortDaysOfWeekLocalization(
    val monday: String,
    val tuesday: String,
    val wednesday: String,
    val thursday: String,
    val friday: String,
    val saturday: String,
    val sunday: String
)
