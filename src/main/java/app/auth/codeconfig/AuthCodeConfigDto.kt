/*
 * Describes an auth code configuration reply for kotlinx.serialization, with SerialName values
 * fixing the type name and each JSON key.
 */
package app.auth.codeconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.user.auth.common.data.dto.AuthCodeConfigDto")
internal data class AuthCodeConfigDto(
    @SerialName("CodeAlreadySent")
    val codeAlreadySent: Boolean,
    @SerialName("CodeLength")
    val codeLength: Int,
    @SerialName("CodeValidTo")
    val validTo: Float? = null,
    @SerialName("TelegramBotRedirectionUri")
    val telegramBotRedirectionUri: String? = null,
)
