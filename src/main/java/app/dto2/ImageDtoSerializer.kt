package app.dto2

import kotlinx.serialization.KSerializer

/**
 * The serializer of [ImageDto] ("Domain", "Path"), as the decompiled serializers and companions
 * name it; it hands on to the plugin-generated one.
 */
object ImageDtoSerializer : KSerializer<ImageDto> by ImageDto.serializer()
