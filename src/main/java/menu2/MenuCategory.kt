/*
 * Holds one menu category; categoryDescription and parentCategoryId may be null, while the other
 * fields are required.
 */
package menu2

import inapp.action.MediaAction

data class MenuCategory(
    val id: String,
    val name: String,
    val categoryDescription: String?,
    val defaultImage: MediaAction,
    val parentCategoryId: String?,
    val link: String,
    val imageMobile: MediaAction,
)
