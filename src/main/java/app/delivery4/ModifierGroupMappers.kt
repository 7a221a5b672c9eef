/*
 * Turns a modifier group from the API into the app's modifier group model, linking each modifier
 * back to its group by the group's id and converting images with toUiDate.
 */
package app.delivery4

import app.enums.SelectionCardinality
import app.nomenclature.items.ModifierImpl
import app.nomenclature.items.ModifiersGroupImpl
import dates.toUiDate
import dto.ModifierGroupDto

/**
 * The cardinality is always ManyNonRequired and each modifier gets the same fixed nulls and
 * booleans whatever the DTO holds; only ids, titles, prices, stop-list flag, weight, images and
 * the default, min and max values vary.
 */
internal fun ModifierGroupDto.toAddressGroup() =
    ModifiersGroupImpl(
        this.id,
        this.name,
        this.modifiers.map { dto ->
            ModifierImpl(
                dto.id,
                this.id,
                dto.title,
                dto.price,
                dto.priceModified,
                null,
                true,
                dto.inStopList,
                dto.image?.toUiDate(),
                null,
                false,
                dto.weight,
                dto.valueDefault,
                dto.valueMin,
                dto.valueMax,
            )
        },
        this.image?.toUiDate(),
        null,
        null,
        false,
        SelectionCardinality.ManyNonRequired,
    )
