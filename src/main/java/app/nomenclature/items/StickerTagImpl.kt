/*
 * Sticker tag record whose image string is reachable only through image(), not as a property.
 */
package app.nomenclature.items

import feature.nomenclature.api.StickerTag

data class StickerTagImpl(
    override val id: String,
    override val title: String,
    override val color: String?,
    private val image: String,
) : StickerTag {
    fun image(): String = image
}
