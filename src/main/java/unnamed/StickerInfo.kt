/*
 * Holds a sticker's id with an optional title and image, printed as Stickers.
 */
package unnamed

data class StickerInfo(
    val id: String,
    val title: String?,
    val image: String?
) {
    override fun toString(): String = "Stickers(id=$id, title=$title, image=$image)"
}
