package app.dto

import kotlinx.serialization.KSerializer

// The serializers of the readable order DTOs under the names the decompiled providers and
// companions use; each hands on to the plugin-generated one.

object OrderProductDtoSerializer : KSerializer<OrderProductDto> by OrderProductDto.serializer()

object PointsChangeDtoSerializer : KSerializer<PointsChangeDto> by PointsChangeDto.serializer()

object OrderHistoryDtoSerializer : KSerializer<OrderHistoryDto> by OrderHistoryDto.serializer()

object OrderStatusDtoSerializer : KSerializer<OrderStatusDto> by OrderStatusDto.serializer()
