/*
 * Decodes a JSON object with kotlinx.serialization, mapping its PascalCase keys onto camelCase
 * properties. Presents may be missing and then defaults to null. The other five keys are required,
 * so a missing one makes decoding fail.
 */
package app.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.obteRix.data.dto.ObteRixDto")
data class ObteRixDto(
    @SerialName("CanOrderTo")
    val canOrderTo: Long,
    @SerialName("CanOrderFrom")
    val canOrderFrom: Long,
    @SerialName("Presents")
    val presents: List<PresentsDto>? = null,
    @SerialName("GiftCanBeOrdered")
    val giftCanBeOrdered: Boolean,
    @SerialName("ClientDataFilled")
    val clientDataFilled: Boolean,
    @SerialName("ObteRixIsEnabled")
    val obteRixIsEnabled: Boolean,
)
