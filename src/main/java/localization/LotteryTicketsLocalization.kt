/*
 * Holds three required strings for a lottery tickets screen; decoding input that lacks any of them
 * fails.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.user.LotteryTicketsLocalization")
data class LotteryTicketsLocalization(
    val title: String,
    val subtitle: String,
    val placeholder: String
)
