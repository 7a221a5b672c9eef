/*
 * Carries the bottom navigation's menu, contacts, profile and cart tab labels as one serializable
 * value.
 */
package app.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.BottomNavigationLocalization")
data class BottomNavigationLocalization(
    val menu: String,
    val contacts: String,
    val profile: String,
    val cart: String,
)
