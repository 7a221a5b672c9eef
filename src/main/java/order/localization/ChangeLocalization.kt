/*
 * Serializable label and placeholder texts; both fields are required when decoding.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class ChangeLocalization(
    val label: String,
    val placeholder: String,
) {
    companion object
}
