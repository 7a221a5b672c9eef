/*
 * Returns TagDtoSerializer.INSTANCE, one shared object, as the KSerializer for TagDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderSerializers {
    @NotNull
    public final KSerializer<TagDto> serializer() {
        return TagDtoSerializer.INSTANCE;
    }
}
