/*
 * Carries two serializable strings, one for the callback case and one for notCallBack.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.order.CallbackLocalization")
data class CallbackLocalization(
    val callback: String,
    val notCallBack: String
)
