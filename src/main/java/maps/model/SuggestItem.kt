/*
 * Serializable search suggestion holding its id, display texts, optional URI and distance, and a
 * required ActionType.
 */
package maps.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the serialized type name explicitly, independent of the package.
 */
@Serializable
@SerialName("module.common.domain.model.maps.SuggestItem")
data class SuggestItem(
    val id: String,
    val title: String,
    val searchText: String,
    val subtitle: String?,
    val uri: String?,
    val distanceText: String?,
    val distance: Double?,
    val displayText: String?,
    val actionType: ActionType
)
