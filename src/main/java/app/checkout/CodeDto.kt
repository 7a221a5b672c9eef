/*
 * Serializable code record holding text and a Double creation value under capitalized keys.
 */
package app.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.referralCode.data.dto.CodeDto")
data class CodeDto(
    @SerialName("Created") val created: Double,
    @SerialName("Text") val text: String,
)
