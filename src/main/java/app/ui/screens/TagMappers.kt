/*
 * Converts a tag DTO into the domain TagImpl, copying each field.
 */
package app.ui.screens

import app.nomenclature.items.TagImpl
import dto.TagDto

fun TagDto.toDomainModel() = TagImpl(
    id = id, key = key, title = title, parentTagId = parentTagId, show = show
)
