/*
 * Immutable banner record for lists, with one image per screen size and optional title, text and
 * link.
 */
package app.nomenclature.items

import feature.nomenclature.api.BannerInList
import inapp.action.MediaAction

data class BannerItem(
    val id: String,
    val title: String?,
    val text: String?,
    val imageDesktop: MediaAction,
    val imageTablet: MediaAction,
    val imageMobile: MediaAction,
    val link: String?
) : BannerInList
