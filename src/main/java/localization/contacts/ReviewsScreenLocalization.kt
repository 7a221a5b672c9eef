/*
 * Holds the reviews screen's title, banner, button, placeholder and organization-reply text, each
 * a required key when decoded by kotlinx.serialization.
 */
package localization.contacts

import kotlinx.serialization.Serializable

@Serializable
data class ReviewsScreenLocalization(
    val title: String,
    val bannerTitle: String,
    val bannerComposition: String,
    val button: String,
    val placeholderTitle: String,
    val placeholderComposition: String,
    val organizationReplyTitle: String,
)
