/*
 * A tag with an id, a title and an optional color string.
 */
package feature.nomenclature.api

interface StickerTag {
    val id: String
    val title: String
    val color: String?
}
