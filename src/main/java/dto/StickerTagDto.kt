/*
 * Holds one sticker tag decoded from JSON; only ID and Title are required.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent Color or ImageUrl keys decode to null.
 */
@Serializable
data class StickerTagDto(
    @SerialName("ID")
    val id: String,

    @SerialName("Title")
    val title: String,

    @SerialName("Color")
    val color: String? = null,

    @SerialName("ImageUrl")
    val image: String? = null,
)
