/*
 * Maps one search result's JSON fields onto properties. Decoding fails if ID, ProductApiType or
 * Name is missing, while each remaining field defaults to null.
 */
package app.search.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchItemDto(
    @SerialName("ID") val id: String,
    @SerialName("ProductApiType") val apiType: Int,
    @SerialName("Name") val name: String,
    @SerialName("Price") val price: Double? = null,
    @SerialName("MinimalOptionPrice") val minimalOptionPrice: Double? = null,
    @SerialName("SmallImage") val smallImage: ImageDto? = null,
    @SerialName("GroupID") val groupId: String? = null,
    @SerialName("Description") val description: String? = null,
)
