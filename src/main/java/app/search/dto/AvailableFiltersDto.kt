/*
 * Holds decoded filter lists. Either field is null when its JSON key is absent.
 */
package app.search.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableFiltersDto(
    @SerialName("StickerTags") val stickers: List<String>? = null,
    @SerialName("Tags") val ingredients: List<String>? = null,
)
