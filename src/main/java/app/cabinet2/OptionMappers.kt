/*
 * Maps an option DTO to the menu's OptionImpl field by field, turning both image values with
 * toUiDate.
 */
package app.cabinet2

import app.nomenclature.items.OptionImpl
import dates.toUiDate
import dto.OptionDto
import measure.Measure
import ui.util.UiHelpers

/**
 * The measure exists only when sortOrder and taxRate are both set; imageBig is null without stock.
 */
fun OptionDto.toDomainModel() = OptionImpl(
    id = name,
    active = enabled,
    inStopList = visible,
    title = code,
    name = slug,
    description = note,
    productDescription = color,
    isDefault = locked,
    price = weightX,
    priceInPoints = heightX,
    weight = depthX,
    macros = UiHelpers.createRadiiOrNull(maxPrice, listPrice, salePrice, minPrice),
    measure = if (sortOrder != null && taxRate != null) Measure(sortOrder, taxRate) else null,
    imageSmall = pricing.toUiDate(),
    imageBig = stock?.let { it.toUiDate() }
)
