/*
 * Returns SlotProductDtoSerializer.INSTANCE, one shared object, as the KSerializer for
 * SlotProductDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializers {
    @NotNull
    public final KSerializer<SlotProductDto> serializer() {
        return SlotProductDtoSerializer.INSTANCE;
    }
}
