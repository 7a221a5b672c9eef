/*
 * Holds eight required string labels, none with defaults, and is serialized by the
 * plugin-generated serializer under the given serial name. Every property must be present when
 * decoding.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.user.ReferralCodeLocalization")
data class ReferralCodeLocalization(
    val title: String,
    val composition: String,
    val save: String,
    val promocodeWithThisTextAlreadyExists: String,
    val thisCodeHasAlreadyBeenCreatedByAnotherUser: String,
    val userAlreadyHasReferralCode: String,
    val placeholder: String,
    val inputLabel: String,
)
