/*
 * Groups the error screen's title, message, network description and restart button label into one
 * serializable value.
 */
package app.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.ErrorScreenLocalization")
data class ErrorScreenLocalization(
    val title: String,
    val message: String,
    val networkDescription: String,
    val restartButton: String,
)
