/*
 * Serializable district price group holding an id and its departments, serialized under a fixed
 * name.
 */
package app.feedback2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.contacts.feedback.domain.model.DistrictPrices")
data class DistrictPrices(
    val id: String,
    val departments: List<Department>
)
