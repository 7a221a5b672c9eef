package app.configuration.dto

import kotlinx.serialization.KSerializer

/**
 * The serializer of [ComponentBlockDto] under the name the serializer table uses: the one the
 * serialization plugin generates.
 */
object ComponentBlockDtoSerializer : KSerializer<ComponentBlockDto> by ComponentBlockDto.serializer()
