package app.dallemex.dto

import kotlinx.serialization.KSerializer

/**
 * The generated serializer of DeliveryAreaDto, under the name its callers use.
 */
internal val DeliveryAreaDtoSerializer: KSerializer<DeliveryAreaDto> = DeliveryAreaDto.serializer()
