package feature.related

import app.enums.SplitMode
import app.ralmeNo.RalmeNoItem
import media.toMediaAction
import related2.RelatedItems

/**
 * The related menu as the app keeps it: one item per product, none of it in the cart yet and with
 * no display price (the screen adds both from the cart and the localization).
 */
internal fun RelatedDto.toRelatedMenu(): RelatedItems = RelatedItems(
    ralmeNo.mapTo(ArrayList()) { dto ->
        RalmeNoItem(
            id = dto.id,
            name = dto.name,
            apiType = SplitMode.entries.getOrElse(dto.apiType) { SplitMode.Incorrect },
            price = dto.price,
            priceString = null,
            composition = dto.description,
            image = dto.normalImage.toMediaAction().imageUrlOrNull().orEmpty(),
            quantity = 0,
            option = dto.options?.let { LinkedHashMap<Any?, Any?>(it) },
            removed = false,
        )
    }
)
