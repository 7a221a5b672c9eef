package syroza.dto

import kotlinx.serialization.KSerializer

/**
 * The generated serializer of DiscountItemDto, under the name its callers use.
 */
val DiscountItemDtoSerializer: KSerializer<DiscountItemDto> = DiscountItemDto.serializer()
