/*
 * Plain immutable title and image pair, not marked serializable like its neighbours.
 */
package model.modifier

data class UISticker(
    val title: String,
    val image: String,
)
