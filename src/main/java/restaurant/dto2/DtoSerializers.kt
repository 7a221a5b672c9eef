package restaurant.dto2

import kotlinx.serialization.KSerializer

/**
 * The generated serializers of the DTOs, under the names the serializer tables use.
 */
val DepartmentDtoSerializer: KSerializer<DepartmentDto> = DepartmentDto.serializer()

val TerminalDtoSerializer: KSerializer<TerminalDto> = TerminalDto.serializer()

val RestaurantHallDtoSerializer: KSerializer<RestaurantHallDto> = RestaurantHallDto.serializer()

val PolygonConfigurationDtoSerializer: KSerializer<PolygonConfigurationDto> = PolygonConfigurationDto.serializer()
