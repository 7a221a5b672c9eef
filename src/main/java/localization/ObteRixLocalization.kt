/*
 * Holds twelve required string labels, all without defaults, and is (de)serialized by the
 * plugin-generated serializer under the serial name below. Any input missing a property fails to
 * decode.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.user.ObteRixLocalization")
data class ObteRixLocalization(
    val choose: String,
    val added: String,
    val giftWillBeAvailable: String,
    val unavailable: String,
    val profileError: String,
    val addBirthdayPresentSlotTitle: String,
    val freePrice: String,
    val defaultButtonLabel: String,
    val addedButtonLabel: String,
    val cartViewTitle: String,
    val replaceButton: String,
    val addButton: String
)
