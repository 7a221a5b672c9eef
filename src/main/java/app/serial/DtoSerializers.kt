package app.serial

import kotlinx.serialization.KSerializer

// The serializers of the readable DTOs of this package under the names the decompiled companions
// use; each hands on to the plugin-generated one.

object PresentsDtoSerializer : KSerializer<PresentsDto> by PresentsDto.serializer()

object ObteRixDtoSerializer : KSerializer<ObteRixDto> by ObteRixDto.serializer()
