/*
 * Value describing a product by id and name, with optional images and description.
 */
package app.birthday

import inapp.action.MediaAction

internal data class Product(
    val id: String,
    val name: String,
    val thumbnailImage: MediaAction?,
    val normalImage: MediaAction?,
    val description: String?,
)
