/*
 * Wraps a JSON object whose Items array holds ItemInListDto entries.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryItemsResponse(
    @SerialName("Items") val items: List<ItemInListDto>
)
