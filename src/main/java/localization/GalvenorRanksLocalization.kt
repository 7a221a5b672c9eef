/*
 * Carries nine required text strings for a ranks screen, read and written through
 * kotlinx.serialization.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the Kotlin package, identifies this class when it is serialized.
 */
@Serializable
@SerialName("feature.application.localization.api.user.GalvenorRanksLocalization")
data class GalvenorRanksLocalization(
    val title: String,
    val currentLevel: String,
    val amountToObtain: String,
    val amountToRetain: String,
    val aboutTitle: String,
    val aboutMessage: String,
    val aboutAdditional: String,
    val loyaltyLinkText: String,
    val loyaltyLink: String
)
