package giftdto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer of `api/json/gifts-multiple`: whether several gifts may be taken, and the gifts. No file
 * gives its keys: they follow the ranged gifts' DTO.
 */
@Serializable
data class GiftMultipleDto(
    @SerialName("AllowMultipleGifts")
    val enabled: Boolean,
    @SerialName("Gifts")
    val gifts: List<GiftMultipleItemDto> = emptyList(),
)

/** One gift: its product id and how many of it may be taken. */
@Serializable
data class GiftMultipleItemDto(
    @SerialName("GiftProductID")
    val id: String,
    @SerialName("MaxCount")
    val count: Int,
)
