/*
 * Holds seven required strings for a notifications screen, including the title, button and
 * description for its empty state.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the fixed name below rather than its package path.
 */
@Serializable
@SerialName("feature.application.localization.api.user.NotificationsLocalization")
data class NotificationsLocalization(
    val title: String,
    val all: String,
    val common: String,
    val personal: String,
    val emptyScreenTitle: String,
    val emptyScreenDescription: String,
    val emptyScreenBtn: String
)
