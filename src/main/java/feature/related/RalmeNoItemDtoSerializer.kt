package feature.related

import kotlinx.serialization.KSerializer

/**
 * The generated serializer of RalmeNoItemDto, under the name its callers use.
 */
val RalmeNoItemDtoSerializer: KSerializer<RalmeNoItemDto> = RalmeNoItemDto.serializer()
