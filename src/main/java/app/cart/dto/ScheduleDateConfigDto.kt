/*
 * Holds two string-to-string maps read from the Hours and Periods keys.
 */
package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to an empty map rather than null, so readers never need a null check.
 */
@Serializable
data class ScheduleDateConfigDto(
    @SerialName("Hours")
    val hours: Map<String, String> = emptyMap(),
    @SerialName("Periods")
    val periods: Map<String, String> = emptyMap(),
)
