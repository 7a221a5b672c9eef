package restaurant.dto2

import kotlinx.serialization.KSerializer

/**
 * The generated serializer of DeliveryTargetDto, under the name the serializer tables use.
 */
val DeliveryTargetDtoSerializer: KSerializer<DeliveryTargetDto> = DeliveryTargetDto.serializer()
