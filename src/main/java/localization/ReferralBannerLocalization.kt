/*
 * Bundles five text strings into one serializable value.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * Decoding needs all five keys, since none has a default.
 */
@Serializable
data class ReferralBannerLocalization(
    val title: String,
    val subtitle: String,
    val goToSlotButton: String,
    val promo: String,
    val shareButton: String
)
