/*
 * Turns a product DTO into a DefaultDetailProduct: date fields go through toUiDate, nested lists
 * through their own mappers, and nested products through this same function.
 */
package nomenclature.constructor

import app.cabinet2.toDomainModel
import app.delivery4.toAddressGroup
import app.enums.SplitMode
import app.gallery.toDisplayItems
import app.ui.screens.toDomainModel
import dates.toUiDate
import dto.ProductDto
import feature.nomenclature.api.ModifiersGroup
import promotions.toActions
import ui.util.UiHelpers

internal fun ProductDto.toModel(): DefaultDetailProduct {
    val entries = SplitMode.entries
    // getOrNull by index, so a version outside the entries (such as -1) gives SplitMode.Incorrect
    // instead of throwing.
    val foundMode = entries.getOrNull(version)
    val splitMode = foundMode ?: SplitMode.Incorrect
    val thumbnailImage = publishDate?.let { it.toUiDate() }
    val mainImage = endDate.toUiDate()
    val previewImage = expireDate?.let { it.toUiDate() }
    val bannerImage = deleteDate?.let { it.toUiDate() }
    val smallImage = createdDate.toUiDate()
    val largeImage = updatedDate.toUiDate()
    // Missing extras become an empty map, while the list fields below stay null when their source
    // is null.
    val modifiers = extras?.mapValues { entry ->
        entry.value.map { it.toDomainModel() }
    } ?: emptyMap()
    val macros = UiHelpers.createRadiiOrNull(weight, ratio, maxValue, step)
    val groups = options?.mapTo(ArrayList<ModifiersGroup>()) { it.toAddressGroup() }
    val tagList = images?.toDisplayItems()
    val childModifierList = variants?.mapTo(ArrayList()) { it.toDomainModel() }
    val mediaList = links.toActions()
    // Recursive, so nested products are mapped to any depth.
    val childProducts = tags?.mapTo(ArrayList()) { it.toModel() }
    // Arguments are positional and must match the constructor's order; the fourth is always null.
    return DefaultDetailProduct(
        id, this.title, splitMode, null, enabled, visible, width, height, depth, active, macros, quantity,
        tagList, modifiers, mainImage, smallImage, largeImage, thumbnailImage, previewImage, bannerImage, childModifierList,
        groups, subtitle, minValue, label, url, mediaList, rank, childProducts, rating
    )
}
