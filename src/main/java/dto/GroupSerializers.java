/*
 * Returns StickerTagDtoSerializer.INSTANCE, one shared object, as the KSerializer for
 * StickerTagDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GroupSerializers {
    @NotNull
    public final KSerializer<StickerTagDto> serializer() {
        return StickerTagDtoSerializer.INSTANCE;
    }
}
