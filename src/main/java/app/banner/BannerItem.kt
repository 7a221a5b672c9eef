/*
 * Serializable banner entry with an id, an image and an optional link, written under a fixed
 * serial name.
 */
package app.banner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("arora.multiplatform.components.application.menu.component.menu.MenuComponent.BannerItem")
data class BannerItem(
    val id: String,
    val image: String,
    val link: String?
)
