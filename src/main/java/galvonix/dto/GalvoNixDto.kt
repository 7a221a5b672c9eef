/*
 * Holds the multiple-gift flag and a gift list that stays null when its key is absent.
 */
package galvonix.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GalvoNixDto(
    @SerialName("AllowMultipleGifts")
    val allowMultipleGifts: Boolean,
    @SerialName("Gifts")
    val gifts: List<GiftDto>? = null
)
