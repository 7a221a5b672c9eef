/*
 * Serializable toolbar text holding a single required title string.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class OrderToolbarLocalization(
    val title: String,
) {
    companion object
}
