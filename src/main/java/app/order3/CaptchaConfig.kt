/*
 * Serializable holder of an HTML string and a separate base URL.
 */
package app.order3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("module.common.domain.model.CaptchaConfig")
data class CaptchaConfig(
    val html: String,
    val baseUrl: String
)
