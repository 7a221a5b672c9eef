package app.gallery

import app.nomenclature.items.StickerTagImpl
import dto.StickerTagDto

/**
 * Преобразует Dto в доменную модель.
 */
fun List<StickerTagDto>.toDisplayItems(): ArrayList<StickerTagImpl> =
    ArrayList(filter { it.image != null }.map {
        // Entries with a null image are dropped above, so the fallback only satisfies the
        // non-null type.
        StickerTagImpl(
            id = it.id,
            title = it.title,
            color = it.color,
            image = it.image ?: "empty",
        )
    })
