/*
 * Serializable holder of eight required display strings, using the plugin-generated serializer and
 * its default serial name.
 */
package cart.localization

import kotlinx.serialization.Serializable

@Serializable
data class IxnoRelLocalization(
    val title: String,
    val subtitle: String,
    val composition: String,
    val placeholder: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
    val maxBoundaryPoints: String,
    val error: String,
)
